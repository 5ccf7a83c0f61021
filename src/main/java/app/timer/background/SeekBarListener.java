/*
 * Handles the volume seek bar for either TimerBasicActivity (kind 0) or TimerFragment (any other
 * kind). Every progress change is applied at once, to the service for the activity or through
 * setVolume for the fragment, and the icon is refreshed. Only when the user lifts the finger is
 * the value saved in the view model, and also in lastVolume if it is non-zero, for the mute toggle
 * to restore.
 */
package app.timer.background;

import android.widget.SeekBar;

import com.lannobex.timer.app.timer.TimerBasicActivity;
import app.timer.ui.TimerFragment;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    /**
     * Cast to the activity or the fragment according to kind in each callback.
     */
    public final Object target;

    public SeekBarListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                TimerBasicActivity timerBasicActivity = (TimerBasicActivity) obj;
                timerBasicActivity.sendToService(i);
                timerBasicActivity.updateVolumeIcon();
                return;
            default:
                TimerFragment timerFragment = (TimerFragment) obj;
                timerFragment.setVolume(i);
                timerFragment.updateVolumeIcon();
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Reads the final position from the bar rather than relying on the last
                // onProgressChanged value.
                int progress = seekBar.getProgress();
                TimerBasicActivity timerBasicActivity = (TimerBasicActivity) obj;
                timerBasicActivity.sendToService(progress);
                timerBasicActivity.updateVolumeIcon();
                timerBasicActivity.getViewModel().setVolume(progress);
                // Dragging to 0 sets the current volume to 0 but keeps the last non-zero value in
                // lastVolume, which the mute button restores.
                if (progress != 0) {
                    timerBasicActivity.getViewModel().lastVolume = progress;
                    return;
                }
                return;
            default:
                // The fragment branch keeps the same rule: always save the value, and update
                // lastVolume only when it is non-zero.
                int progress2 = seekBar.getProgress();
                TimerFragment timerFragment = (TimerFragment) obj;
                timerFragment.setVolume(progress2);
                timerFragment.updateVolumeIcon();
                timerFragment.getViewModel().setVolume(progress2);
                if (progress2 != 0) {
                    timerFragment.getViewModel().lastVolume = progress2;
                    return;
                }
                return;
        }
    }
}
