package app.timer.background;

import android.os.Binder;

import com.lannobex.timer.app.timer.TimerService;

/** The binder TimerService returns to the screens bound in this process; it hands over the service. */
public final class TimerBinder extends Binder {
    /**
     * Only clients in the same process can use this field, because the service object itself is
     * handed over.
     */
    public final TimerService service;

    public TimerBinder(TimerService service) {
        this.service = service;
    }
}
