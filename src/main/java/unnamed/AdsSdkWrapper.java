/*
 * Wraps a GeneratedMessage by passing it unchanged to the MessageBuilder constructor.
 */
package unnamed;

public final class AdsSdkWrapper extends MessageBuilder {
    public AdsSdkWrapper(GeneratedMessage delegate) {
        super(delegate);
    }
}
