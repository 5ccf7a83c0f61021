/*
 * Callback contract for taps and long presses on preset rows.
 */
package app.ui.holder;

import android.view.View;

public interface PresetItemCallbacks {

    void onItemLongClick(final View view);

    void onItemClick(final View view, final int position);
}
