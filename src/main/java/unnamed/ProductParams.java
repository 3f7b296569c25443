package unnamed;

/**
 * One product of a purchase flow with the offer to buy it under, taken from its builder
 * (FillStyle kind 8, whose callers set either productDetails/offerToken or offer/token).
 */
public final class ProductParams {
    public final PremiumOffer product;
    public final String offerToken;

    public ProductParams(FillStyle builder) {
        this.product = (PremiumOffer) (builder.productDetails != null ? builder.productDetails : builder.offer);
        this.offerToken = builder.offerToken != null ? builder.offerToken : builder.token;
    }
}
