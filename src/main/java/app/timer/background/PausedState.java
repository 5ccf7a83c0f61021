/*
 * TimerState subtype holding one reset flag; equality, hash and text form depend only on that
 * flag, so any two instances with the same flag are equal.
 */
package app.timer.background;

import com.lannobex.timer.app.timer.TimerState;

public final class PausedState extends TimerState {
    /**
     * False makes the notification show a Reset action beside Start.
     */
    public final boolean reset;

    public PausedState(boolean reset) {
        super(null);
        this.reset = reset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PausedState)) {
            return false;
        }
        PausedState other = (PausedState) o;
        return reset == other.reset;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(reset);
    }

    @Override
    public final String toString() {
        return "Paused(reset=" + reset + ")";
    }
}
