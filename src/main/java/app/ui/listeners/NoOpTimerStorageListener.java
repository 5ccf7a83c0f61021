/*
 * Scroll listener for the timer list that ignores every scroll state change and scroll direction,
 * since both callbacks are empty.
 */
package app.ui.listeners;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnListScrollListener;

public final class NoOpTimerStorageListener implements OnListScrollListener {
    public NoOpTimerStorageListener() {
    }

    @Override // i4.f_2
    public final void onListScrollStateChanged(OnListScrollListener.ScrollState value) {
    }

    @Override // i4.f_2
    public final void onListScrolled(OnListScrollListener.ScrollDirection value) {
    }
}
