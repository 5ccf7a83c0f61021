package app.coroutines;

import com.lannobex.timer.app.timer.TimerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import theme.ColorFilters;

/**
 * The value observers several screens hand to LiveDataObserverWrapper; kind selects the screen.
 * Kind 8: TimerActivity's night mode (its dots take the dark colours when it draws dark). The
 * settings screens' kinds (4 about, 5 licenses, 7 appearance: their haptic flag) come with them.
 */
public final class Consumer2 extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;

    public Consumer2(Object owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Only kinds 7 and 8 act here. Any other kind ignores the value and still returns Unit.
        switch (kind) {
            case 7:
                ((com.lannobex.timer.app.settings.SettingsActivityAppearance) owner).hapticFeedback = (Boolean) value;
                break;
            case 8: {
                TimerActivity activity = (TimerActivity) owner;
                // value must be an Integer, or the cast throws ClassCastException.
                activity.restored = ColorFilters.isDarkMode(activity, (Integer) value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
