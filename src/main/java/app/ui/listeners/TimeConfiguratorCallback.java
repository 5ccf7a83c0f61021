/*
 * Feeds observed values into the time configurator screen. Mode 0 stores a Boolean haptic flag on
 * the fragment. Modes 1 and above take a duration as a Long, format it with
 * ActivityHelper.formatDuration, and show its minutes and seconds in the fragment's two text
 * views.
 */
package app.ui.listeners;

import android.widget.TextView;

import app.ui.ActivityHelper;
import app.ui.FormattedDuration;
import com.lannobex.timer.app.main.fragment.FragmentConfiguratorTime;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeConfiguratorCallback extends Lambda implements Function1 {
    public final int mode;
    public final FragmentConfiguratorTime fragment;

    /**
     * super(1) gives this Kotlin function object an arity of one argument.
     */
    public TimeConfiguratorCallback(FragmentConfiguratorTime fragmentConfiguratorTime, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragmentConfiguratorTime;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        FragmentConfiguratorTime fragmentConfiguratorTime = this.fragment;
        switch (mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A null value throws from checkNotNull instead of failing later at unboxing.
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                fragmentConfiguratorTime.hapticFeedback = booleanValue;
                return unit;
            case 1:
                Long l = (Long) obj;
                Intrinsics.checkNotNull(l);
                // Both text views must be assigned before any duration arrives; if the minute view
                // is unset, Kotlin's uninitialized-property exception is thrown and nothing is
                // written.
                FormattedDuration duration = ActivityHelper.formatDuration(l);
                TextView textView = fragmentConfiguratorTime.textViewMinute;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewMinute");
                    // Never reached, since the call above always throws.
                    throw null;
                }
                textView.setText(duration.minutes);
                TextView textView2 = fragmentConfiguratorTime.textViewSecond;
                if (textView2 != null) {
                    textView2.setText(duration.seconds);
                    return unit;
                }
                // When this throws, the minute text has already been set, and only the second view
                // is left unwritten.
                Intrinsics.throwUninitializedPropertyAccessException("textViewSecond");
                throw null;
            // Behaves exactly like mode 1: same formatting, same two text views, same exceptions.
            default:
                Long time = (Long) obj;
                Intrinsics.checkNotNull(time);
                FormattedDuration formattedTime = ActivityHelper.formatDuration(time);
                TextView textView3 = fragmentConfiguratorTime.textViewMinute;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewMinute");
                    throw null;
                }
                textView3.setText(formattedTime.minutes);
                TextView textView4 = fragmentConfiguratorTime.textViewSecond;
                if (textView4 != null) {
                    textView4.setText(formattedTime.seconds);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("textViewSecond");
                throw null;
        }
    }
}
