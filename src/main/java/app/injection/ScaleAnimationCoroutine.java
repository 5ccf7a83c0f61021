package app.injection;

import ad.a0_2;

import com.lannobex.timer.app.collection.CollectionActivity;

import databinding.ActivityCollectionBinding;

import dc.u_2;

import gc.d_2;

import hc.a_2;

import ic.h_2;

import pc.p_2;

import rb.g_2;

import xb.b_2;

/**
 * Scales the header by the scroll offset and fades it in, from a coroutine started by the
 * collection activity.
 */
public final class ScaleAnimationCoroutine
        extends h_2
        implements p_2 {

    public final int offset;
    public final CollectionActivity activity;

    public ScaleAnimationCoroutine(
            int i,
            CollectionActivity collectionActivity,
            d_2 continuation) {
        super(2, continuation);
        this.offset = i;
        this.activity = collectionActivity;
    }

    @Override
    public final d_2 create(
            Object obj,
            d_2 continuation) {
        return new ScaleAnimationCoroutine(offset, activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScaleAnimationCoroutine coroutine = (ScaleAnimationCoroutine) create(
                (a0_2) obj,
                (d_2) obj2
        );
        // Runs the body synchronously; it never suspends.
        coroutine.invokeSuspend(u_2.a);
        return u_2.a;
    }

    @Override
    public final Object invokeSuspend(
            Object obj
    ) {
        float coerceIn;

        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        g_2.v(obj);

        float f = (float) offset;

        ActivityCollectionBinding binding = activity.binding;
        if (binding == null) {
            b_2.W0("binding");
            throw null;
        }
        // scale
        coerceIn = (f / (binding.scalableHeader.getHeight())) +1f;

        ActivityCollectionBinding binding2 = activity.binding;
        if (binding2 == null) {
            b_2.W0("binding");
            throw null;
        }
        binding2.scalableHeader.setScaleX(coerceIn);

        ActivityCollectionBinding binding3 = activity.binding;
        if (binding3 == null) {
            b_2.W0("binding");
            throw null;
        }
        binding3.scalableHeader.setScaleY(coerceIn);

        // alpha
        coerceIn = (float) Math.pow(3.0f, coerceIn);
        coerceIn -= 1.5f;

        ActivityCollectionBinding binding4 = activity.binding;
        if (binding4 == null) {
            b_2.W0("binding");
            throw null;
        }
        float f2 = coerceIn <= 0.0f ? 0.0f : coerceIn >= 1.0f ? 1.0f : coerceIn;
        binding4.scalableHeader.setAlpha(f2);


        return u_2.a;
    }
}
