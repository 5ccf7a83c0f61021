/*
 * Immutable value that pairs a numeric row id with a transport context and an event, compared by
 * value so that instances can be matched or used as hash keys. equals, hashCode and toString all
 * read the same three fields, so a field added here has to be added to all three, or equal objects
 * could hash differently.
 */
package app.events.store;

public final class PersistedEvent {
    public final long id;
    public final o4.j_2 transportContext;
    public final o4.h_2 event;

    @Override
    public final boolean equals(Object obj) {
        boolean ret = true;
        boolean identical = obj == this;
        if (identical) {
            return true;
        }
        if (obj instanceof PersistedEvent) {
            PersistedEvent persistedEvent = (PersistedEvent) obj;
            long ownId = this.id;
            long otherId = persistedEvent.id;
            if (ownId != otherId || !this.transportContext.equals(persistedEvent.transportContext) || !this.event.equals(persistedEvent.event)) {
                ret = false;
            }
            return ret;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves. It then mixes in each
        // field through XOR and multiplication by 1000003, so the order of the fields changes the
        // result.
        return (((((int) ((this.id >>> 32) ^ this.id)) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("PersistedEvent{id=").append(this.id).append(", transportContext=").append(this.transportContext).append(", event=");
        return append.append(this.event).append("}").toString();
    }

    public PersistedEvent(long id, o4.j_2 transportContext, o4.h_2 event) {
        this.id = id;
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        this.event = event;
    }
}
