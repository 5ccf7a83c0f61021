/*
 * Forwards app bar offset changes to a static handler on the owning activity: selector 0 goes to
 * the collection screen and every other value goes to the preset screen.
 */
package app.injection;

import androidx.appcompat.app.AppCompatActivity;

import com.lannobex.timer.app.collection.CollectionActivity;
import com.lannobex.timer.app.preset.PresetActivity;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int id;

    public final AppCompatActivity owner;

    public AppBarOffsetListener(AppCompatActivity owner, int id) {
        this.id = id;

        this.owner = owner;
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int offset) {
        switch (id) {
            case 0:
                CollectionActivity.onAppBarOffsetChanged((CollectionActivity) owner, layout, offset);
                break;
            // The owner is cast without a check, so it must match the screen that the selector
            // picks.
            default:
                PresetActivity.onAppBarOffsetChanged((PresetActivity) owner, layout, offset);
                break;
        }
    }
}
