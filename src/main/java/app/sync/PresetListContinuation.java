/*
 * Holds resume state for handlePresetItemListResponse; when the awaited work completes,
 * invokeSuspend records the outcome and re-enters that method with this object as its
 * continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@link PresetListShareContinuation#handlePresetItemListResponse}. */
public final class PresetListContinuation extends ContinuationImpl {
    public PresetListShareContinuation collector;
    public Object result;
    public int label;
    public final PresetListShareContinuation owner;

    public PresetListContinuation(PresetListShareContinuation presetListShareContinuation, Continuation completion) {
        super(completion);
        this.owner = presetListShareContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set; the other bits are kept.
        this.label |= Integer.MIN_VALUE;
        // Calls back with a null list response and hands back the re-entered call's return value.
        return this.owner.handlePresetItemListResponse(null, this);
    }
}
