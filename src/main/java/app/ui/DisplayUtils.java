/*
 * Converts values to pixels and builds a full-screen rectangle from the system display metrics,
 * which are fetched once and shared.
 */
package app.ui;

import android.graphics.Rect;
import android.util.DisplayMetrics;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

public abstract class DisplayUtils {
    /**
     * Computed on the first getValue through ThreadCheck kind 0, then cached for both methods.
     */
    public static final Lazy displayMetrics = LazyKt.lazy(ThreadCheck.DISPLAY_METRICS);

    public static final int toPx(Integer num) {
        Intrinsics.checkNotNullParameter(num, "<this>");
        float floatValue = num.floatValue();
        Object value = displayMetrics.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // Scales by density and rounds to nearest, so 16 at density 2.625 gives 42.
        return MathKt.roundToInt(floatValue * ((DisplayMetrics) value).density);
    }

    public static final Rect screenRect() {
        Object value = displayMetrics.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        DisplayMetrics metrics = (DisplayMetrics) value;
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }
}
