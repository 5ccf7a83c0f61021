/*
 * Merges two LiveData sources into one mediator. Each source is observed through a
 * LiveDataObserverWrapper around a ClickListener that gets this mediator and the opposite source,
 * with 0 or 1 telling the two apart.
 */
package com.lannobex.timer.utils;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import f4.ClickListener;

import observers.LiveDataObserverWrapper;

@Keep
public final class PairMediatorLiveData<A, B> extends MediatorLiveData {

    public PairMediatorLiveData(LiveData<A> liveData, LiveData<B> liveData2) {
        // If either source is null, no source is added at all, not even the non-null one.
        if (liveData == null || liveData2 == null) {
            return;
        }

        ClickListener clickListener = new ClickListener(this, liveData2, 0);
        addSource(liveData, new LiveDataObserverWrapper(3, clickListener));

        ClickListener clickListener2 = new ClickListener(this, liveData, 1);
        addSource(liveData2, new LiveDataObserverWrapper(3, clickListener2));
    }
}
