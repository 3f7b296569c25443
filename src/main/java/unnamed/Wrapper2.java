/*
 * A MessageBuilder adding nothing beyond passing the given message to the parent constructor.
 */
package unnamed;

public final class Wrapper2 extends MessageBuilder {
    public Wrapper2(GeneratedMessage baseMessage) {
        super(baseMessage);
    }
}
