/*
 * Clears focus from the name field when the keyboard's done action fires.
 */
package app.ui.holder;

import android.view.KeyEvent;
import android.widget.TextView;

/** @noinspection FieldCanBeLocal, unused, RedundantSuppression */
public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final EditItemViewHolder owner;

    public EditorActionHandler(final EditItemViewHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        final EditItemViewHolder owner = this.owner;
        // 6 is the input method's done action. Other actions leave focus unchanged.
        if (actionId == 6) {
            owner.binding.nameEditText.clearFocus();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
