package unnamed;

/** The product an event of the transport copy is attributed to. */
public final class ProductInfo {
    public final Integer productId;

    public ProductInfo(Integer productId) {
        this.productId = productId;
    }
}
