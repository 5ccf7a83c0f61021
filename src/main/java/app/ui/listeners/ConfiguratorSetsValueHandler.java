package app.ui.listeners;

import android.widget.TextView;

import com.lannobex.timer.app.main.fragment.FragmentConfiguratorSets;

/**
 * Mode 0 stores the haptic flag; any other mode shows the new set count.
 */
public final class ConfiguratorSetsValueHandler extends qc.i_2 implements pc.l_2 {
    final public FragmentConfiguratorSets fragment;
    final public int mode;

    public ConfiguratorSetsValueHandler(FragmentConfiguratorSets fragmentConfiguratorSets, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragmentConfiguratorSets;
    }

    @Override // pc.l_2
    public final Object invoke(Object value) {
        dc.u_2 unit = dc.u_2.a;
        int nMode = this.mode;
        FragmentConfiguratorSets fragmentConfiguratorSets = this.fragment;
        switch (nMode) {
            case 0:
                xb.b_2.H(((Boolean)value));
                fragmentConfiguratorSets.hapticFeedback = ((Boolean)value);

                break;
            default:
                Integer sets = (Integer)value;
                TextView textView = fragmentConfiguratorSets.textViewSets;
                // textViewSets is null until the view is bound. An update that arrives first goes
                // through the reporting helper and then throws.
                if (textView != null) {
                    textView.setText(String.valueOf(sets));

                    // The hint is refreshed only after the count text is set, so it reflects the
                    // new value.
                    fragmentConfiguratorSets.updateTextViewHint();
                    break;
                }
                xb.b_2.W0("textViewSets");
                throw null;
        }
        return unit;
    }
}
