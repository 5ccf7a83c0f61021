package app.ui.listeners;

/**
 * Listener that ignores both event kinds, for places where a listener must be supplied but no
 * reaction is wanted.
 */
public final class NoOpCollectionListener implements i4.f_2 {
    @Override // i4.f_2
    public final void a(i4.d_2 event) {
    }

    @Override // i4.f_2
    public final void b(i4.e_2 event) {
    }
}
