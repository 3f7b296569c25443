package unnamed;

/** Stand-in for the Play Billing client's internal logger of billing events; logs nothing. */
public class BillingHandler {
    public void notifyOverride(int code, byte type, ResponseInfo response) {
    }
}
