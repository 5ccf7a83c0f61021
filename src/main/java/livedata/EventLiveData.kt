package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData of events: an observer gets each value set after it started observing, once, and
 * never an older one, so a screen made anew (a recreate) does not act again on a past event.
 */
class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    /**
     * Raised on every set, even of an equal value. postValue ends here too, so posts count as
     * well.
     */
    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            // LiveData itself removes the wrapper of a destroyed owner.
            wrappers.entries.removeAll { it.value === observer }
            super.removeObserver(observer)
        }
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        // seen starts at the current version, so the value held when observing starts is skipped.
        // LiveData hands it over on activation, but version is not above seen.
        var seen = version
        val wrapper = Observer<T> { value ->
            if (version > seen) {
                seen = version
                observer.onChanged(value)
            }
        }
        wrappers[observer] = wrapper
        return wrapper
    }
}
