/*
 * Switches an edit page between its keyboard-open and keyboard-closed layouts. It runs on every
 * global layout pass and reads from the root window insets whether the input method is visible. It
 * acts only when the helper views do not yet match that state, so each change is applied once
 * rather than on every pass. The adapter's listener is told INVISIBLE before the open layout
 * appears and VISIBLE after the closed layout returns.
 */
package app.ui.holder;



import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

import com.lannobex.timer.app.adapter.PresetEditAddViewPagerAdapter;

import com.lannobex.timer.databinding.PresetEditItemBinding;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final PresetEditAddViewPagerAdapter adapter;
    public final EditItemViewHolder owner;

    public KeyboardVisibilityListener(
            final EditItemViewHolder owner,
            final PresetEditAddViewPagerAdapter adapter
    ) {
        super();
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public final void onGlobalLayout() {
        final EditItemViewHolder owner = this.owner;
        final PresetEditAddViewPagerAdapter adapter = this.adapter;
        final PresetEditItemBinding binding = owner.binding;
        // Insets are null while the view is not attached to a window, and the pass is then
        // skipped.
        final WindowInsets rootWindowInsets = binding.rootView.getRootWindowInsets();
        if (rootWindowInsets != null) {
            // WindowInsets.isVisible with the ime type needs API level 30 or later.
            final boolean imeVisible = rootWindowInsets.isVisible(WindowInsets.Type.ime());
            final View imeOnView = binding.viewPagerButtonHelper;
            final View imeOffView = binding.viewPagerHelper;
            final View divider = binding.divider;
            if (imeVisible) {
                if (imeOnView.getVisibility() != View.VISIBLE) {
                    // The listener is told first. The button helper then fades in with the
                    // adapter's delayed alpha animation, while the plain helper and the divider
                    // are removed from the layout.
                    adapter.listener.changeVisibility(View.INVISIBLE);
                    imeOnView.startAnimation(adapter.getAnimationAlphaDelayed());
                    imeOffView.setVisibility(View.GONE);
                    imeOnView.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.GONE);
                }
            } else if (imeOffView.getVisibility() != View.VISIBLE) {
                imeOnView.setVisibility(View.GONE);
                try {
                    // Stops any fade still running from the keyboard-open case. A failure here is
                    // ignored so the layout still switches back.
                    imeOnView.clearAnimation();
                } catch (final Exception e) {}
                imeOffView.setVisibility(View.VISIBLE);
                // The divider becomes INVISIBLE here, not GONE, so it keeps its space while the
                // keyboard is closed.
                divider.setVisibility(View.INVISIBLE);
                adapter.listener.changeVisibility(View.VISIBLE);
            }
        }
    }
}
