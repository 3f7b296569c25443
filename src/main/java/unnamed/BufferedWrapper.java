/*
 * Adds no behaviour; it only hands the source message to MessageBuilder.
 */
package unnamed;

public final class BufferedWrapper extends MessageBuilder {
    public BufferedWrapper(GeneratedMessage source) {
        super(source);
    }
}
