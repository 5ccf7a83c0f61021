/*
 * An activity registers an instance that carries its own kind. When the activity's context becomes
 * available, the switch casts the stored activity to the base class that kind names and calls that
 * class's inject method. Kinds 8 and 9 share one branch. A kind that does not match the activity's
 * real class makes the cast throw a ClassCastException.
 */
package app.dispatch;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects a Hilt base activity once its context is available; the kind names the base: 1
 * CollectionActivityBase, 2 CollectionAddActivityBase, 3 InjectableActivity, 4
 * InjectablePresetActivity, 5 InjectablePresetEditActivity, 6 AppearanceActivityBase, 7
 * SoundActivityBase, 8 and 9 TimerActivityBase, 10 TimerConfiguratorActivityBase.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final ComponentActivity activity;
    public final int kind;

    public ContextAvailableListener(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The cases are not in numeric order (8 to 10 come before 6 and 7), but each kind still
        // reaches only its own cast.
        switch (this.kind) {
            case 1:
                ((app.injection.CollectionActivityBase) this.activity).inject();
                return;
            case 2:
                ((app.injection.CollectionAddActivityBase) this.activity).inject();
                return;
            case 3:
                ((app.main.listeners.InjectableActivity) this.activity).inject();
                return;
            case 4:
                ((app.preset.listener.InjectablePresetActivity) this.activity).inject();
                return;
            case 5:
                ((app.preset.listener.InjectablePresetEditActivity) this.activity).inject();
                return;
            case 8:
            case 9:
                ((app.timer.background.TimerActivityBase) this.activity).inject();
                return;
            case 10:
                ((app.timer.background.TimerConfiguratorActivityBase) this.activity).inject();
                return;
            case 6:
                ((app.settings.ui.AppearanceActivityBase) this.activity).inject();
                return;
            case 7:
                ((app.settings.ui.SoundActivityBase) this.activity).inject();
                return;
            // Any other kind, including 0 or a negative one, returns without injecting anything.
            default:
                return;
        }
    }
}
