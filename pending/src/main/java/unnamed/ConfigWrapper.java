package unnamed;

/**
 * Adds no behaviour; it only passes the message to Subscription2.
 */
public final class ConfigWrapper extends Subscription2 {
    public ConfigWrapper(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
