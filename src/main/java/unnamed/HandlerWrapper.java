/*
 * MessageBuilder that adds nothing, only passing its GeneratedMessage to the superclass
 * constructor.
 */
package unnamed;

public final class HandlerWrapper extends MessageBuilder {
    public HandlerWrapper(GeneratedMessage nativeCallback) {
        super(nativeCallback);
    }
}
