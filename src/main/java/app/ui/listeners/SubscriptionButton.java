/*
 * Immutable value describing how a subscription button is drawn: its text, text color, optional
 * drawable and a required state string, with equality, hashing and a text form based on those
 * values.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;

import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionButton {
    public final String text;
    public final int textColor;
    public final Drawable drawable;
    public final String buttonState;

    public SubscriptionButton(String text, int textColor, Drawable drawable, String buttonState) {
        // Only buttonState is null-checked here; text and drawable are stored as given.
        Intrinsics.checkNotNullParameter(buttonState, "buttonState");
        this.text = text;
        this.textColor = textColor;
        this.drawable = drawable;
        this.buttonState = buttonState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionButton)) {
            return false;
        }
        SubscriptionButton subscriptionButton = (SubscriptionButton) obj;
        // Equal only when all four fields match; drawables are compared with their own equals, and
        // two null drawables count as equal.
        if (!Intrinsics.areEqual(this.text, subscriptionButton.text) || this.textColor != subscriptionButton.textColor || !Intrinsics.areEqual(this.drawable, subscriptionButton.drawable) || !Intrinsics.areEqual(this.buttonState, subscriptionButton.buttonState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null drawable adds 0, and the fields are combined in a fixed order, so equal buttons
        // give the same hash.
        int hash = AnalyticsLogger.combineHash(this.textColor, this.text.hashCode() * 31, 31);
        Drawable drawable = this.drawable;
        return this.buttonState.hashCode() + ((hash + (drawable == null ? 0 : drawable.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "SubscriptionButton(text=" + this.text + ", textColor=" + this.textColor + ", drawable=" + this.drawable + ", buttonState=" + this.buttonState + ")";
    }
}
