/*
 * Scales and fades CollectionActivity's scalableHeader according to a pixel offset. The scale is 1
 * plus the offset divided by the header's current height, and the alpha is 3 raised to that scale,
 * minus 1.5, clamped to the range 0 to 1. Although it is a Kotlin suspend lambda, it never
 * suspends: invoke builds a fresh instance for the given continuation and runs invokeSuspend at
 * once.
 */
package app.injection;

import kotlinx.coroutines.CoroutineScope;

import com.lannobex.timer.app.collection.CollectionActivity;

import com.lannobex.timer.databinding.ActivityCollectionBinding;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

public final class ScaleAnimationCoroutine
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    /**
     * Signed offset: positive values enlarge the header, and negative values shrink it below its
     * natural size.
     */
    public final int offset;
    public final CollectionActivity activity;

    public ScaleAnimationCoroutine(
            int i,
            CollectionActivity collectionActivity,
            Continuation continuation) {
        super(2, continuation);
        this.offset = i;
        this.activity = collectionActivity;
    }

    @Override
    public final Continuation create(
            Object obj,
            Continuation continuation) {
        return new ScaleAnimationCoroutine(offset, activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScaleAnimationCoroutine coroutine = (ScaleAnimationCoroutine) create(
                (CoroutineScope) obj,
                (Continuation) obj2
        );
        // The result of invokeSuspend is discarded and Unit is returned.
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(
            Object obj
    ) {
        float coerceIn;

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it resumed with carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);

        float f = (float) offset;

        ActivityCollectionBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // scale
        coerceIn = (f / (binding.scalableHeader.getHeight())) +1f;

        ActivityCollectionBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Example: offset 50 on a 200-pixel header gives 50/200 + 1 = 1.25 on both axes, and
        // offset -100 gives 0.5. The division is in float, so a zero height does not throw.
        binding2.scalableHeader.setScaleX(coerceIn);

        ActivityCollectionBinding binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.scalableHeader.setScaleY(coerceIn);

        // alpha
        coerceIn = (float) Math.pow(3.0f, coerceIn);
        // At scale 1 (offset 0) this gives 3 - 1.5 = 1.5; at 0.5 it gives about 1.732 - 1.5 =
        // 0.232; at scale 0 it gives -0.5.
        coerceIn -= 1.5f;

        ActivityCollectionBinding binding4 = activity.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clamps to the alpha range: 1.5 becomes 1, -0.5 becomes 0 and 0.232 stays. The header is
        // therefore fully opaque from a scale of about 0.83 upward and fully transparent at about
        // 0.37 or below.
        float f2 = coerceIn <= 0.0f ? 0.0f : coerceIn >= 1.0f ? 1.0f : coerceIn;
        binding4.scalableHeader.setAlpha(f2);


        return Unit.INSTANCE;
    }
}
