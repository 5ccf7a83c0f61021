/*
 * Implements both list scroll callbacks as empty methods, for places that must supply a scroll
 * listener but need no scroll handling.
 */
package app.ui.listeners;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnListScrollListener;

public final class NoOpCollectionListener implements OnListScrollListener {
    @Override // i4.f_2
    public final void onListScrollStateChanged(OnListScrollListener.ScrollState event) {
    }

    @Override // i4.f_2
    public final void onListScrolled(OnListScrollListener.ScrollDirection event) {
    }
}
