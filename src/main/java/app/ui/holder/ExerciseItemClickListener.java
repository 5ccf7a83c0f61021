/*
 * Callback contract for taps and long presses on exercise rows.
 */
package app.ui.holder;

import android.view.View;

public interface ExerciseItemClickListener {

    void onItemLongClick(final View view);

    void onItemClick(final View view, final int position);
}
