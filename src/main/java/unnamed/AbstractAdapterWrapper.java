/*
 * Subclass of MessageBuilder that only passes its GeneratedMessage to the superclass constructor.
 */
package unnamed;

public final class AbstractAdapterWrapper extends MessageBuilder {
    public AbstractAdapterWrapper(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
