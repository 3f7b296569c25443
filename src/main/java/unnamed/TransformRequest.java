package unnamed;

/**
 * An event handed to the transport copy: its payload (transformed to bytes before sending), the
 * priority it goes with (destination) and the product it belongs to, if any.
 */
public final class TransformRequest {
    public final Object payload;
    public final Object destination;
    public final ProductInfo productInfo;

    public TransformRequest(Object payload, Object destination, ProductInfo productInfo) {
        this.payload = payload;
        this.destination = destination;
        this.productInfo = productInfo;
    }
}
