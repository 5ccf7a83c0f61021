/*
 * Provides the suspend-lambda body of a coroutine that sets the scale and alpha of
 * PresetActivity's header icon from a pixel offset. create copies the offset and activity into a
 * fresh instance bound to the given continuation, and invoke runs that instance immediately.
 * invokeSuspend completes in one pass and never suspends.
 */
package app.preset.listener;

import com.lannobex.timer.app.preset.PresetActivity;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that scales the header icon of [PresetActivity] by the given offset
 * relative to the icon's height and fades the icon along with the scale.
 */
public final class ScaleAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int offset;
    public final PresetActivity activity;

    public ScaleAnimationCoroutine(int offset, PresetActivity activity, Continuation continuation) {
        super(2, continuation);
        this.offset = offset;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScaleAnimationCoroutine(offset, activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for each invocation, so every run reads the offset fixed at
        // construction.
        return ((ScaleAnimationCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        // The scale is 1 plus the offset divided by the icon's height. For example, an offset of
        // -50 on a 100 px icon gives 0.5, and an offset of 0 gives 1.
        float height = ((float) this.offset) / ((float) activity.binding.headerIcon.getHeight());
        PresetActivity activity = this.activity;
        float f = height + 1;
        activity.binding.headerIcon.setScaleX(f);
        activity.binding.headerIcon.setScaleY(f);
        // Alpha is 3 raised to the scale, minus 1.5. A scale of 0.5 gives about 0.23, while a
        // scale of 1 gives 1.5, which clamps to 1. The icon is fully transparent at a scale of
        // about 0.37 or below.
        float pow = ((float) Math.pow((double) 3.0f, (double) f)) - 1.5f;
        // Alpha is clamped to [0, 1].
        activity.binding.headerIcon.setAlpha(pow <= 0.0f ? 0.0f : pow >= 1.0f ? 1.0f : pow);
        return Unit.INSTANCE;
    }
}
