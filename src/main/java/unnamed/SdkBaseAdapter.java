/*
 * Adds no behavior to MessageBuilder; the constructor passes the message straight to the
 * superclass.
 */
package unnamed;

public final class SdkBaseAdapter extends MessageBuilder {
    public SdkBaseAdapter(GeneratedMessage params) {
        super(params);
    }
}
