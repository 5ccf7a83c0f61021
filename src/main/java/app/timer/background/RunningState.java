/*
 * Data-free TimerState subtype that observers and notification code treat as running.
 */
package app.timer.background;

import com.lannobex.timer.app.timer.TimerState;

public final class RunningState extends TimerState {
    public RunningState() {
        super(null);
    }
}
