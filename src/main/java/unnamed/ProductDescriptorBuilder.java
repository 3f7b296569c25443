package unnamed;

/** One product of a product-details query: its id and type ("inapp" or "subs"). */
public final class ProductDescriptorBuilder {
    public String productId;
    public String productType;

    public ProductDescriptorBuilder build() {
        if (this.productId == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (this.productType == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return this;
    }
}
