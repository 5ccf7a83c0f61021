/*
 * Merges three LiveData sources into one mediator. Each source is observed through a
 * LiveDataObserverWrapper around a StateObserver. That observer gets this mediator and the two
 * other sources, in their constructor order, plus an index of 0, 1 or 2 naming the source being
 * watched.
 */
package com.lannobex.timer.utils;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import f4.StateObserver;

import observers.LiveDataObserverWrapper;

@Keep
public final class TripleMediatorLiveData<A, B, C> extends MediatorLiveData {

    public TripleMediatorLiveData(LiveData<A> liveData, LiveData<B> liveData2, LiveData<C> liveData3) {
        // A single null among the three means no source is registered, so the mediator observes
        // nothing.
        if (liveData == null || liveData2 == null || liveData3 == null) {
            return;
        }

        StateObserver stateObserver = new StateObserver(this, liveData2, liveData3, 0);
        addSource(liveData, new LiveDataObserverWrapper(4, stateObserver));

        StateObserver stateObserver2 = new StateObserver(this, liveData, liveData3, 1);
        addSource(liveData2, new LiveDataObserverWrapper(4, stateObserver2));

        StateObserver stateObserver3 = new StateObserver(this, liveData, liveData2, 2);
        addSource(liveData3, new LiveDataObserverWrapper(4, stateObserver3));
    }
}
