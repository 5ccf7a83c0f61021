/*
 * Receives observed values for the sets configurator. Mode 0 stores a Boolean as the fragment's
 * haptic feedback flag, and any other mode shows an Integer set count in the fragment's sets text
 * view.
 */
package app.ui.listeners;

import android.widget.TextView;

import com.lannobex.timer.app.main.fragment.FragmentConfiguratorSets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfiguratorSetsValueHandler extends Lambda implements Function1 {
    final public FragmentConfiguratorSets fragment;
    final public int mode;

    public ConfiguratorSetsValueHandler(FragmentConfiguratorSets fragmentConfiguratorSets, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragmentConfiguratorSets;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int nMode = this.mode;
        FragmentConfiguratorSets fragmentConfiguratorSets = this.fragment;
        switch (nMode) {
            case 0:
                Intrinsics.checkNotNull(((Boolean)value));
                fragmentConfiguratorSets.hapticFeedback = ((Boolean)value);

                break;
            default:
                // String.valueOf on a null Integer yields the text "null". The hint is refreshed
                // only after the new count is set.
                Integer sets = (Integer)value;
                TextView textView = fragmentConfiguratorSets.textViewSets;
                if (textView != null) {
                    textView.setText(String.valueOf(sets));

                    fragmentConfiguratorSets.updateTextViewHint();
                    break;
                }
                // Reached when textViewSets is still null, meaning the value arrived before the
                // fragment assigned its view; this throws UninitializedPropertyAccessException,
                // and the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("textViewSets");
                throw null;
        }
        return unit;
    }
}
