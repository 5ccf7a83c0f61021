/*
 * Dispatches button clicks on the timer screen to TimerBasicActivity, with kind choosing the
 * action. Kind 0 toggles mute; 1, 2 and 6 go back; 3 returns to the main screen; 4 resets; 5
 * toggles play and pause; 7 goes to the previous item; and 8 or any other value skips ahead. Every
 * action first gives haptic feedback when the activity's isStarted flag is set. Every call into
 * timerService is guarded by isBound.
 */
package app.timer.background;

import android.view.View;

import com.lannobex.timer.app.timer.TimerBasicActivity;
import com.lannobex.timer.app.timer.TimerService;
import com.lannobex.timer.app.timer.TimerState;
import com.lannobex.timer.databinding.TimerBasicBinding;
import app.ui.ActivityHelper;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click to pick the action.
     */
    public final int kind;
    public final TimerBasicActivity activity;

    public ClickActionListener(TimerBasicActivity timerBasicActivity, int i) {
        this.kind = i;
        this.activity = timerBasicActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        TimerBasicActivity timerBasicActivity = this.activity;
        switch (i) {
            case 0:
                // Feedback here uses the clicked view's context, while the other cases pass the
                // activity.
                if (timerBasicActivity.isStarted) {
                    ActivityHelper.performHapticFeedback(view.getContext());
                }
                TimerBasicBinding timerBasicBinding3 = timerBasicActivity.binding;
                int progress = timerBasicBinding3.timerSeekBarVolume.getProgress();
                // Three-way toggle. When both the bar and lastVolume are zero, full volume is
                // restored, e.g. a max of 15 gives 15. When only the bar is zero and lastVolume is
                // 7, the volume goes back to 7. Any non-zero bar, say 9, is muted to 0. This
                // method never writes lastVolume, so muting keeps the value that a later unmute
                // returns to.
                if (timerBasicActivity.getViewModel().lastVolume == 0 && progress == 0) {
                    TimerBasicBinding timerBasicBinding4 = timerBasicActivity.binding;
                    progress = timerBasicBinding4.timerSeekBarVolume.getMax();
                    TimerBasicBinding timerBasicBinding5 = timerBasicActivity.binding;
                    timerBasicBinding5.timerSeekBarVolume.setProgress(progress);
                } else if (progress == 0) {
                    TimerBasicBinding timerBasicBinding6 = timerBasicActivity.binding;
                    progress = timerBasicActivity.getViewModel().lastVolume;
                    timerBasicBinding6.timerSeekBarVolume.setProgress(progress);
                    progress = timerBasicActivity.getViewModel().lastVolume;
                } else {
                    // a non-zero volume is muted
                    progress = 0;
                    TimerBasicBinding timerBasicBinding7 = timerBasicActivity.binding;
                    timerBasicBinding7.timerSeekBarVolume.setProgress(progress);
                }
                // The seek bar was already moved above; the chosen level now goes to the service,
                // then the icon, then the view model.
                timerBasicActivity.sendToService(progress);
                timerBasicActivity.updateVolumeIcon();
                timerBasicActivity.getViewModel().setVolume(progress);
                return;
            case 1:
                if (timerBasicActivity.isStarted) {
                    ActivityHelper.performHapticFeedback(timerBasicActivity);
                }
                timerBasicActivity.handleBackPress();
                return;
            case 2:
                if (timerBasicActivity.isStarted) {
                    ActivityHelper.performHapticFeedback(timerBasicActivity);
                }
                timerBasicActivity.handleBackPress();
                return;
            case 3:
                if (timerBasicActivity.isStarted) {
                    ActivityHelper.performHapticFeedback(timerBasicActivity);
                }
                timerBasicActivity.navigateToMain(true);
                return;
            case 4:
                if (timerBasicActivity.isStarted) {
                    ActivityHelper.performHapticFeedback(timerBasicActivity);
                }
                // Skipped silently when the service is not bound, so a reset click before binding
                // has no effect.
                if (timerBasicActivity.isBound) {
                    TimerService timerService5 = timerBasicActivity.timerService;
                    timerService5.resetTimer();
                }
                return;
            case 5:
                if (timerBasicActivity.isStarted) {
                    ActivityHelper.performHapticFeedback(timerBasicActivity);
                }
                // A null timerState makes the click do nothing, and any state other than running,
                // paused or finished is ignored as well.
                TimerState timerState = timerBasicActivity.timerState;
                if (timerState != null) {
                    // Running pauses with false, paused resumes, and finished leaves for the main
                    // screen via navigateToMain(true).
                    if (timerState instanceof RunningState) {
                        if (timerBasicActivity.isBound) {
                            TimerService timerService6 = timerBasicActivity.timerService;
                            timerService6.pauseTimer(false);
                        }
                        return;
                    }
                    if (timerState instanceof PausedState) {
                        if (timerBasicActivity.isBound) {
                            TimerService timerService7 = timerBasicActivity.timerService;
                            timerService7.startTimer();
                        }
                        return;
                    }
                    if (timerState instanceof FinishedState) {
                        timerBasicActivity.navigateToMain(true);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                if (timerBasicActivity.isStarted) {
                    ActivityHelper.performHapticFeedback(timerBasicActivity);
                }
                timerBasicActivity.handleBackPress();
                return;
            case 7:
                if (timerBasicActivity.isStarted) {
                    ActivityHelper.performHapticFeedback(timerBasicActivity);
                }
                if (timerBasicActivity.isBound) {
                    TimerService timerService8 = timerBasicActivity.timerService;
                    timerService8.previousItem();
                }
                return;
            case 8:
                if (timerBasicActivity.isStarted) {
                    ActivityHelper.performHapticFeedback(timerBasicActivity);
                }
                if (timerBasicActivity.isBound) {
                    TimerService timerService9 = timerBasicActivity.timerService;
                    timerService9.skipNext();
                }
                return;
            // Any kind outside 0 to 7 lands here and behaves exactly like 8.
            default:
                if (timerBasicActivity.isStarted) {
                    ActivityHelper.performHapticFeedback(timerBasicActivity);
                }
                if (timerBasicActivity.isBound) {
                    TimerService timerService10 = timerBasicActivity.timerService;
                    timerService10.skipNext();
                }
                return;
        }
    }
}
