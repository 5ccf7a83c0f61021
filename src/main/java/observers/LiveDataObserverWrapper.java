package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that hands each value to a Kotlin function. The kind only tells the instances apart
 * (one per observing screen); every kind does the same.
 */
public final class LiveDataObserverWrapper implements Observer<Object> {
    public final int kind;
    public final Function1<Object, ?> function;

    public LiveDataObserverWrapper(int kind, Function1<Object, ?> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        // The function's result is dropped; null values are passed on unchanged.
        function.invoke(value);
    }
}
