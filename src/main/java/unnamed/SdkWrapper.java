/*
 * MessageBuilder subclass that only passes its parent message to the superclass constructor.
 */
package unnamed;

public final class SdkWrapper extends MessageBuilder {

    public SdkWrapper(GeneratedMessage parent) {
        super(parent);
    }

}
