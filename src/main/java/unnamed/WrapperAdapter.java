/*
 * Thin subclass that only passes a GeneratedMessage to the MessageBuilder constructor and adds no
 * behaviour.
 */
package unnamed;

public final class WrapperAdapter extends MessageBuilder {
    public WrapperAdapter(GeneratedMessage viewHost) {
        super(viewHost);
    }
}
