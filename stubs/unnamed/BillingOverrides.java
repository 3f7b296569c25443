package unnamed;

/** Stand-in for the Play Billing client's license-tester override responses. */
public final class BillingOverrides {
    private BillingOverrides() {
    }

    /** A response carrying the override as its response code and the given debug message. */
    public static ResponseInfo buildResponse(Integer code, String message) {
        ResponseInfo info = new ResponseInfo();
        info.responseCode = code;
        info.debugMessage = message;
        return info;
    }
}
