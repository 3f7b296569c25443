/*
 * MessageBuilder with no additions; the constructor forwards its message to super.
 */
package unnamed;

public final class RequestWrapper extends MessageBuilder {

    public RequestWrapper(GeneratedMessage config) {
        super(config);
    }
}
