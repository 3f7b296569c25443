package unnamed;

/** Firebase Messaging's MessagingClientEventExtension: wraps the client event it logs. */
public final class SpanEncoder {
    public final MessagingClientEvent event;

    public SpanEncoder(MessagingClientEvent event) {
        this.event = event;
    }
}
