/*
 * Callbacks that an exercise list raises for clicks, long clicks, two swipe variants and taps on a
 * card's repetition or rest area. The area callbacks also receive the item, so the receiver need
 * not look it up by position.
 */
package app.ui.holder;

import android.view.View;

import com.lannobex.timer.utils.data.ExerciseItem;

/** @noinspection unused, WeakerAccess, RedundantSuppression */
public interface ExerciseItemActionListener {

    void onItemLongClick(
            final View      view
                        );
    
    void onItemClick(
            final View      view, 
            final int       position
                    );

    void onSwipeStarted(final int position);

    void onSwipeStartedSecondary(final int position);

    void onCardViewRepetitionClick(
            final View       view, 
            final int        position, 
            final ExerciseItem item
                                  );

    void onCardViewRestClick(
            final View       view, 
            final int        position, 
            final ExerciseItem item
                            );
}
