/*
 * Builds on MessageBuilder for a given GeneratedMessage, adding no behavior of its own.
 */
package unnamed;

public final class DelegatingAdapter extends MessageBuilder {
    public DelegatingAdapter(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
