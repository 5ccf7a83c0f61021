package analytics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lannobex.timer.utils.data.ExerciseItem;

import java.util.Arrays;

import app.ui.ActivityHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small helpers the screens share (outlined by the compiler from their call sites): haptic
 * feedback on a tapped view, zero-padded number formatting and string joining.
 */
public final class AnalyticsLogger {

    private AnalyticsLogger() {
    }

    /** Haptic feedback through the view's context; message names the context for the null check. */
    public static void performHapticFeedback(View view, String message) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, message);
        ActivityHelper.performHapticFeedback(context);
    }

    /** String.format of the first count arguments; message names the result for the null check. */
    public static String format(Object[] args, int count, String format, String message) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    /** The same as format. */
    public static String formatPadded(Object[] args, int count, String format, String message) {
        return format(args, count, format, message);
    }

    /**
     * Writes the formatted number into the view and answers whether the item has rests between
     * its exercises (the exercise rows then show their rest divider).
     */
    public static boolean formatSecondsAndCheck(Object[] args, int count, String format, String message, TextView view, ExerciseItem item) {
        view.setText(format(args, count, format, message));
        return item.getRestBetweenExercises();
    }

    /** The three strings joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
