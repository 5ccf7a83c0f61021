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

    // action sets both the expected type of target and the behaviour. A target of the wrong type
    // fails with ClassCastException when clicked.
    public final int action;
    public final Object target;

    public EditActionClickListener(final Object target, final int action) {
        super();
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0: {
                final PresetEditAddViewPagerAdapter adapter = (PresetEditAddViewPagerAdapter) this.target;
                if (adapter.hapticFeedback) {
                    AnalyticsLogger.performHapticFeedback(v, "getContext(...)");
                }
                // The listener is notified whether or not haptic feedback is on.
                adapter.listener.onAddButtonClick();
                break;
            }
            case 1:
                CollectionAddActivity.onBackClick((CollectionAddActivity) this.target, v);
                break;
            case 2: {
                final com.google.android.material.datepicker.l_2 picker =
                        (com.google.android.material.datepicker.l_2) this.target;
                final int staticValue = com.google.android.material.datepicker.l_2.e0_3;
                picker.n();
                throw null;
            }
            case 3: {
                final h8.d_2 clearDelegate = (h8.d_2) this.target;
                // With no field nothing is cleared and q() is not called. A null Editable skips
                // only the clear.
                final EditText editText = clearDelegate.i;
                if (editText != null) {
                    final Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.q();
                }
                break;
            }
            case 4:
                ((h8.k_2) this.target).u();
                break;
            // Any action outside 0 to 4, including negatives, ends up here and expects an h8.v_2
            // target.
            default: {
                final h8.v_2 toggleDelegate = (h8.v_2) this.target;
                final TextView field = toggleDelegate.f;
                if (field != null) {
                    // The caret end is read before the transformation changes and put back
                    // afterwards. A value of -1, meaning no selection, is not restored.
                    final int selectionEnd = field.getSelectionEnd();
                    final TextView current = toggleDelegate.f;
                    // Masked text is shown plainly, plain text gets masked
                    final boolean masked = current != null
                            && current.getTransformationMethod() instanceof PasswordTransformationMethod;
                    // A masked field becomes plain and any other field becomes masked, so each
                    // click toggles the state.
                    toggleDelegate.f.setTransformationMethod(masked ? null : PasswordTransformationMethod.getInstance());
                    if (selectionEnd >= 0) {
                        toggleDelegate.f.setSelection(selectionEnd);
                    }
                    toggleDelegate.q();
                }
            }
        }
    }
}
