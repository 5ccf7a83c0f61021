/*
 * Holds resume state for handleResponse of PresetItemShareCollector; invokeSuspend stores the
 * completed result and calls that method again with this object as its continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@link PresetItemShareCollector#handleResponse}. */
public final class PresetItemFetchContinuation extends ContinuationImpl {
    public PresetItemShareCollector collector;
    public Object result;
    public int label;
    public final PresetItemShareCollector owner;

    public PresetItemFetchContinuation(PresetItemShareCollector presetItemShareCollector, Continuation completion) {
        super(completion);
        this.owner = presetItemShareCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its remaining bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResponse(null, this);
    }
}
