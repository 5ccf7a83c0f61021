package analytics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lannobex.timer.utils.data.ExerciseItem;

import java.util.Arrays;

import app.ui.ActivityHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small helpers the screens share (outlined by the compiler from their call sites): haptic
 * feedback on a tapped view and zero-padded number formatting.
 */
public final class AnalyticsLogger {

    private AnalyticsLogger() {
    }

    /** Haptic feedback through the view's context; message names the context for the null check. */
    public static void performHaptic(View view, String message) {
        Context context = view.getContext();
        // Throws NullPointerException carrying message when the view gives no context.
        Intrinsics.checkNotNullExpressionValue(context, message);
        ActivityHelper.performHapticFeedback(context);
    }

    /** String.format of the first count arguments; message names the result for the null check. */
    public static String formatDigits(Object[] args, int count, String format, String message) {
        // Only the first count arguments are formatted. A count above args.length pads with nulls,
        // which %s prints as "null".
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    /**
     * Writes the formatted number into the view and answers whether the item has rests between
     * its exercises (the exercise previews then show the row's rest divider).
     */
    public static boolean formatAndCheck(Object[] args, int count, String format, String message, TextView view, ExerciseItem item) {
        view.setText(formatDigits(args, count, format, message));
        // Read after the text is set, so the view is updated whatever the answer is.
        return item.getRestBetweenExercises();
    }

    /** The three strings joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Logs the event without parameters. */
    public static void logEvent(FirebaseAnalytics analytics, String event) {
        analytics.logEvent(event, null);
    }

    /** A Firebase error code logged as an event of that name (the screens' failure branches). */
    public static void logError(FirebaseAnalytics analytics, String errorCode) {
        // Passes an empty bundle, unlike logEvent, which passes null parameters.
        analytics.logEvent(errorCode, new android.os.Bundle());
    }

    /** The outlined step of a generated hashCode: (hash + value) * multiplier (SubscriptionButton). */
    public static int combineHash(int value, int hash, int multiplier) {
        // Adds before multiplying: value 5, hash 3 and multiplier 31 give (3 + 5) * 31 = 248.
        return (hash + value) * multiplier;
    }
}
