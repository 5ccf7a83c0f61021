package app.di;

/**
 * Hands out a new object on every call; wrapping it elsewhere decides whether it is shared.
 */
public final class ObjectProvider implements cc.a_2 {
    @Override
    public final Object get() {
        return new mb.g_2();
    }
}
