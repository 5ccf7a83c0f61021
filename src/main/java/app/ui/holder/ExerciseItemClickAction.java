/*
 * One click listener class for two areas of an exercise card. Variant 0 forwards to the adapter's
 * repetition handler and any other variant to its rest handler, each with the clicked view.
 */
package app.ui.holder;

import android.view.View;

import com.lannobex.timer.app.adapter.ExerciseItemAdapter;
import com.lannobex.timer.utils.data.ExerciseItem;

/** @noinspection unused, WeakerAccess, FieldCanBeLocal, RedundantSuppression */
public final class ExerciseItemClickAction implements View.OnClickListener {

    public final int                   action;
    public final ExerciseItem          item;
    public final ExerciseItemAdapter   adapter;
    public final int                   position;

    public ExerciseItemClickAction(
            final ExerciseItemAdapter   adapter,
            final int                   position,
            final ExerciseItem          item,
            final int                   variant
                                  ) {
        super();
        this.action     = variant;
        this.adapter    = adapter;
        // Position and item are fixed when the listener is built and are not read at click time. A
        // listener built for one binding keeps reporting that binding's data.
        this.position   = position;
        this.item       = item;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0:
                ExerciseItemAdapter.dispatchRepetitionClick(this.adapter, this.position, this.item, v);
                break;
            default:
                ExerciseItemAdapter.dispatchRestClick(this.adapter, this.position, this.item, v);
        }
    }
}
