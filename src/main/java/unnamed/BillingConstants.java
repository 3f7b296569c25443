package unnamed;

/** The billing library's fixed values. */
public final class BillingConstants {
    /** The in-app billing API version the purchase data is read with. */
    public static final int VERSION = 3;

    private BillingConstants() {
    }
}
