/*
 * Gives the list library an OnListScrollListener whose two callbacks ignore their scroll state and
 * direction arguments and return at once.
 */
package app.ui.listeners;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnListScrollListener;

/**
 * A no-op listener that does nothing.
 */
public final class NoOpListener implements OnListScrollListener {
    @Override
    public final void onListScrollStateChanged(final OnListScrollListener.ScrollState payload) {
    }

    @Override
    public final void onListScrolled(final OnListScrollListener.ScrollDirection message) {
    }
}
