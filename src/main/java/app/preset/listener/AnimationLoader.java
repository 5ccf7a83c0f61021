/*
 * Maps a small integer action to one of ten animation resources and inflates it with the stored
 * PresetEditActivity as context. Because it implements the no-argument Function0 interface, a
 * caller can defer the load until invoke runs. The action is fixed at construction, and invoke
 * delegates to loadAnimation, which holds the only mapping from action to resource. Each call goes
 * through AnimationUtils.loadAnimation again, so this class keeps no loaded Animation of its own.
 */
package app.preset.listener;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lannobex.timer.R;
import com.lannobex.timer.app.preset.PresetEditActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Lazy loader for the [Animation]s of [PresetEditActivity].
 * The action index selects the animation resource.
 */
public final class AnimationLoader extends Lambda implements Function0 {
    /**
     * Selects the resource in loadAnimation: values 0 to 8 map in order to the cases listed there,
     * and any other value, negative ones included, falls through to the default.
     */
    public final int action;
    public final PresetEditActivity activity;

    public AnimationLoader(PresetEditActivity presetEditActivity, int action) {
        // Declares arity 0 to the Kotlin Lambda base, which matches Function0's no-argument
        // invoke.
        super(0);
        this.action = action;
        this.activity = presetEditActivity;
    }

    /**
     * Inflates the resource chosen by action, with the activity as context. For example, action 6
     * yields scale_down, and action 9 or 42 yields scale_up_delayed.
     */
    public final Animation loadAnimation() {
        int action = this.action;
        PresetEditActivity activity = this.activity;
        switch (action) {
            case 0:
                return AnimationUtils.loadAnimation(activity, R.anim.alpha_close);
            case 1:
                return AnimationUtils.loadAnimation(activity, R.anim.alpha_close_delayed);
            case 2:
                return AnimationUtils.loadAnimation(activity, R.anim.alpha_open);
            case 3:
                return AnimationUtils.loadAnimation(activity, R.anim.alpha_open_delayed);
            case 4:
                return AnimationUtils.loadAnimation(activity, R.anim.rotate_close);
            case 5:
                return AnimationUtils.loadAnimation(activity, R.anim.rotate_open);
            case 6:
                return AnimationUtils.loadAnimation(activity, R.anim.scale_down);
            case 7:
                return AnimationUtils.loadAnimation(activity, R.anim.scale_down_delayed);
            case 8:
                return AnimationUtils.loadAnimation(activity, R.anim.scale_up);
            // Reached by 9 and by every value not listed above.
            default:
                return AnimationUtils.loadAnimation(activity, R.anim.scale_up_delayed);
        }
    }

    /**
     * Every branch calls loadAnimation, so for any action the result equals a direct loadAnimation
     * call. The returned Object is an Animation.
     */
    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                return loadAnimation();
            case 1:
                return loadAnimation();
            case 2:
                return loadAnimation();
            case 3:
                return loadAnimation();
            case 4:
                return loadAnimation();
            case 5:
                return loadAnimation();
            case 6:
                return loadAnimation();
            case 7:
                return loadAnimation();
            case 8:
                return loadAnimation();
            default:
                return loadAnimation();
        }
    }
}
