package app.ui.listeners;

import app.callback.Callback;
import app.callback.Message;
import app.callback.Payload;

/**
 * A no-op listener that does nothing.
 */
public final class NoOpListener implements Callback {
    @Override
    public final void onPayload(final Payload payload) {
    }

    @Override
    public final void onMessage(final Message message) {
    }
}
