package unnamed;

/** The product types a purchase can be of. */
public final class SkuConstants {
    public static final Object[] PRODUCT_TYPES = {"inapp", "subs"};

    private SkuConstants() {
    }
}
