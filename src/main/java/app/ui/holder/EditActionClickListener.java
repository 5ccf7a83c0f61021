/*
 * One click listener class serves two buttons, chosen by an action code set at construction. The
 * target must be of the type that code expects, or the cast in onClick throws.
 */
package app.ui.holder;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lannobex.timer.app.adapter.PresetEditAddViewPagerAdapter;
import com.lannobex.timer.app.collection.CollectionAddActivity;

import analytics.AnalyticsLogger;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class EditActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public EditActionClickListener(final Object target, final int action) {
        super();
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        // Codes other than 0 and 1 match no case, and the click is ignored.
        switch (this.action) {
            case 0: {
                final PresetEditAddViewPagerAdapter adapter = (PresetEditAddViewPagerAdapter) this.target;
                // Haptic feedback runs before the add callback, and only when the adapter's flag
                // is set.
                if (adapter.hapticFeedback) {
                    AnalyticsLogger.performHaptic(v, "getContext(...)");
                }
                adapter.listener.onAddButtonClick();
                break;
            }
            case 1:
                // The back click goes to a static helper on the activity, together with the
                // clicked view.
                CollectionAddActivity.onBackClick((CollectionAddActivity) this.target, v);
                break;
        }
    }
}
