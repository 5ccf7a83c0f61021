package app.injection;

import i4.d_2;

import i4.e_2;

import i4.f_2;

/**
 * Listener whose methods deliberately do nothing, for when no state or events need handling.
 */
public final class NoOpItemListener
        implements f_2 {
    @Override
    public void a(d_2 state) {
    }

    @Override
    public void b(e_2 event) {
    }
}
