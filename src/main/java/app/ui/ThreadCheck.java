/*
 * invoke dispatches on kind, so each shared instance behaves as a different supplier; the message
 * kinds read the current thread at call time.
 */
package app.ui;

import android.content.res.Resources;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Kind 0 supplies the system display metrics; the other kinds build thread-violation messages.
public final class ThreadCheck extends Lambda implements Function0 {
    public final int kind;
    public static final ThreadCheck DISPLAY_METRICS = new ThreadCheck(0);
    public static final ThreadCheck BACKGROUND = new ThreadCheck(1);
    public static final ThreadCheck BLOCKING = new ThreadCheck(2);
    public static final ThreadCheck MAIN_THREAD = new ThreadCheck(3);

    public ThreadCheck(int kind) {
        // Arity 0 marks this as a no-argument function for the Kotlin Lambda base.
        super(0);
        this.kind = kind;
    }

    /**
     * The thread name is read when called, so the text names the calling thread; e.g. kind 3 on
     * the main thread yields "Must not be called on a main thread, was called on main."
     */
    public final String describeViolation() {
        switch (this.kind) {
            case 1:
                return "Must be called on a background thread, was called on " + Thread.currentThread().getName() + ".";
            case 2:
                return "Must be called on a blocking thread, was called on " + Thread.currentThread().getName() + ".";
            default:
                return "Must not be called on a main thread, was called on " + Thread.currentThread().getName() + ".";
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Uses the system Resources, so no Context is needed.
                return Resources.getSystem().getDisplayMetrics();
            case 1:
                return describeViolation();
            case 2:
                return describeViolation();
            default:
                return describeViolation();
        }
    }
}
