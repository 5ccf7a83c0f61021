package f4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Source listener of PairMediatorLiveData: a new value of one source is paired with the current
 * value of the other ({@code index} 0: the first source changed, 1: the second).
 */
public final class ClickListener implements Function1<Object, Unit> {
    private final MediatorLiveData mediator;
    private final LiveData other;
    private final int index;

    public ClickListener(MediatorLiveData mediator, LiveData other, int index) {
        this.mediator = mediator;
        this.other = other;
        this.index = index;
    }

    @Override
    public Unit invoke(Object value) {
        // The pair keeps source order whichever one changed. With index 1, value 5 and the other
        // source holding "a", the result is ("a", 5). The other value is null until its LiveData
        // is set.
        mediator.setValue(index == 0 ? new Pair(value, other.getValue()) : new Pair(other.getValue(), value));
        return Unit.INSTANCE;
    }
}
