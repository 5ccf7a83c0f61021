/*
 * Holds resume state for handleResponse of CollectionShareCollector; invokeSuspend keeps the
 * completed result and re-enters that method with this object as its continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@link CollectionShareCollector#handleResponse}. */
public final class SharedContentContinuation extends ContinuationImpl {
    public CollectionShareCollector collector;
    public Object result;
    public int label;
    public final CollectionShareCollector owner;

    public SharedContentContinuation(CollectionShareCollector collectionShareCollector, Continuation completion) {
        super(completion);
        this.owner = collectionShareCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the sign bit of label and keeps the other bits untouched.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResponse(null, this);
    }
}
