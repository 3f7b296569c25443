package unnamed;

/** The parameters of an owned-purchases query: the product type ("inapp" or "subs"). */
public final class QueryPurchaseStrokeStyle {
    public String productType;

    public QueryPurchaseStrokeStyle build() {
        if (this.productType == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        return this;
    }
}
