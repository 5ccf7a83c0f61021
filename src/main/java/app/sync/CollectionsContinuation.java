/*
 * Holds resume state for handleCollectionsResponse: when the awaited work completes, invokeSuspend
 * records the outcome and calls that method again with this object as its continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@link CollectionShareContinuation#handleCollectionsResponse}. */
public final class CollectionsContinuation extends ContinuationImpl {
    public CollectionShareContinuation collector;
    public Object result;
    public int label;
    public final CollectionShareContinuation owner;

    public CollectionsContinuation(CollectionShareContinuation collectionShareContinuation, Continuation completion) {
        super(completion);
        this.owner = collectionShareContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label and leaves its other bits as they were.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the response and returns whatever the re-entered call returns.
        return this.owner.handleCollectionsResponse(null, this);
    }
}
