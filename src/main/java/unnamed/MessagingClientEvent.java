package unnamed;

/**
 * The messaging client-event extension sent to the transport: it only wraps the event, which
 * MessagingClientEventEncoder writes as its single field.
 */
public final class MessagingClientEvent {
    public final Object payload;

    public MessagingClientEvent(Object payload) {
        this.payload = payload;
    }
}
