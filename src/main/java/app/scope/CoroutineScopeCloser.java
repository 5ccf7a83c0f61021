/*
 * Wraps a context object so it can be used in try-with-resources or passed to code that expects an
 * AutoCloseable.
 */
package app.scope;

import ad.a0_2;
import ad.d1_2;

import c8.e_2;

import gc.h_2;

/** @noinspection WeakerAccess */
public final class CoroutineScopeCloser implements AutoCloseable, a0_2 {

    public final h_2 coroutineContext;

    public CoroutineScopeCloser(final h_2 coroutineContext) {
        super();
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void close() {
        // The lookup can give null when the context holds nothing under that key, and closing then
        // does nothing.
        final d1_2 job = (d1_2) this.coroutineContext.e(e_2.b);
        if (job != null) {
            job.b(null);
        }
    }

    @Override
    public final h_2 i() {
        return coroutineContext;
    }
}
