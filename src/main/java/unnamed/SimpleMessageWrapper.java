package unnamed;

/**
 * Adds nothing to MessageBuilder and only passes the message to its constructor.
 */
public final class SimpleMessageWrapper extends MessageBuilder {
    public SimpleMessageWrapper(GeneratedMessage baseMessage) {
        super(baseMessage);
    }
}
