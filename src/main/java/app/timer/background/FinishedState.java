/*
 * Data-free TimerState subtype that observers and notification code treat as finished.
 */
package app.timer.background;

import com.lannobex.timer.app.timer.TimerState;

public final class FinishedState extends TimerState {
    public FinishedState() {
        super(null);
    }
}
