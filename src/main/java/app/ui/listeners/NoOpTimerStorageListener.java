package app.ui.listeners;

/**
 * Listener whose two callbacks do nothing, for places that need an i4.f_2 but ignore its events.
 */
public final class NoOpTimerStorageListener implements i4.f_2 {
    public NoOpTimerStorageListener() {
    }

    @Override // i4.f_2
    public final void a(i4.d_2 value) {
    }

    @Override // i4.f_2
    public final void b(i4.e_2 value) {
    }
}
