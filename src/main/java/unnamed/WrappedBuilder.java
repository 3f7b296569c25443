/*
 * Message builder subclass that only passes the given message to MessageBuilder's constructor.
 */
package unnamed;

public final class WrappedBuilder extends MessageBuilder {
    public WrappedBuilder(GeneratedMessage message) {
        super(message);
    }
}
