/*
 * Routes a view click to one of two static ExerciseFragment handlers, chosen by the integer kind
 * fixed at construction, so one listener class serves both the back and the done button.
 */
package app.inject;

import android.view.View;

import com.lannobex.timer.app.preset.fragment.ExerciseFragment;

public final class ExerciseClickListener implements View.OnClickListener {

    public final ExerciseFragment fragment;
    public final int kind;

    public ExerciseClickListener(ExerciseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ExerciseFragment.handleBackClick(this.fragment, view);
                return;
            // Any kind other than 0 reaches the done handler, not only 1.
            default:
                ExerciseFragment.handleDoneClick(this.fragment, view);
                return;
        }
    }
}
