package factory;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lannobex.timer.R;
import com.lannobex.timer.app.adapter.PresetEditAddViewPagerAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy loader of PresetEditAddViewPagerAdapter's animation (kind 8): the delayed fade-in of the
 * helper button that shows while the keyboard is open.
 */
public final class AnimationFactory extends Lambda<Animation> implements Function0<Animation> {
    public final PresetEditAddViewPagerAdapter adapter;
    public final int kind;

    public AnimationFactory(PresetEditAddViewPagerAdapter adapter, int kind) {
        // The 0 is the arity, which matches Function0.
        super(0);
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Animation invoke() {
        // adapter.context is read when invoked, not when this is built. Each call loads a new
        // Animation.
        return AnimationUtils.loadAnimation(adapter.context, R.anim.alpha_open_delayed);
    }
}
