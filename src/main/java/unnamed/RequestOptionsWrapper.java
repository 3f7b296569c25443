/*
 * Only passes the given message up to the MessageBuilder constructor.
 */
package unnamed;

public final class RequestOptionsWrapper extends MessageBuilder {
    public RequestOptionsWrapper(GeneratedMessage otherAdRequestInfo) {
        super(otherAdRequestInfo);
    }
}
