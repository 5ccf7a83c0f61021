/*
 * Forwards a view's long click to a static handler on the owner, picked by the integer selector,
 * and returns that handler's boolean as the framework's consumed flag.
 */
package app.injection;

import android.view.View;

import com.lannobex.timer.app.collection.CollectionActivity;
import com.lannobex.timer.app.main.fragment.FragmentAccount;
import com.lannobex.timer.app.preset.PresetActivity;

public final class ActivityLongClickListener implements View.OnLongClickListener {
    public final int id;

    public final Object owner;

    public ActivityLongClickListener(Object owner, int id) {
        this.id = id;

        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (id) {
            case 0:
                return CollectionActivity.onNameLongClick((CollectionActivity) owner, v);
            case 1:
                return FragmentAccount.onAccountLongClick((FragmentAccount) owner, v);
            // Every selector other than 0 and 1 lands here, so the owner must then be a
            // PresetActivity or the cast fails.
            default:
                return PresetActivity.onPresetNameLongClick((PresetActivity) owner, v);
        }
    }
}
