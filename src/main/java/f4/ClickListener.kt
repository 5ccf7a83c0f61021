package f4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * PairMediatorLiveData's observer of one source: a new value of that source is paired with the
 * other source's current value, in the sources' order ([index] 0: the observed source is the
 * first), and the pair becomes the mediator's value.
 */
class ClickListener(
    private val mediator: MediatorLiveData<Any?>,
    private val other: LiveData<*>,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        mediator.value = if (index == 0) Pair(value, other.value) else Pair(other.value, value)
    }
}
