package f4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Source listener of TripleMediatorLiveData: a new value of source {@code index} (0, 1 or 2) is
 * put in its place next to the current values of the two other sources, given in order.
 */
public final class StateObserver implements Function1<Object, Unit> {
    private final MediatorLiveData mediator;
    private final LiveData first;
    private final LiveData second;
    private final int index;

    public StateObserver(MediatorLiveData mediator, LiveData first, LiveData second, int index) {
        this.mediator = mediator;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public Unit invoke(Object value) {
        Object a = first.getValue();
        Object b = second.getValue();
        // Any index other than 0 or 1 puts the value in third place. With index 1 the result is
        // (first, value, second). The other values are null until their sources are set.
        mediator.setValue(index == 0 ? new Triple(value, a, b) : index == 1 ? new Triple(a, value, b) : new Triple(a, b, value));
        return Unit.INSTANCE;
    }
}
