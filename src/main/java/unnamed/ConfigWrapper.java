/*
 * Adds nothing to MessageBuilder; it only forwards the given message.
 */
package unnamed;

public final class ConfigWrapper extends MessageBuilder {
    public ConfigWrapper(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
