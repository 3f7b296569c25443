package unnamed;

/**
 * Adds nothing to MessageWrapper and only passes the message to its constructor.
 */
public final class SimpleMessageWrapper extends MessageWrapper {
    public SimpleMessageWrapper(BaseMessage baseMessage) {
        super(baseMessage);
    }
}
