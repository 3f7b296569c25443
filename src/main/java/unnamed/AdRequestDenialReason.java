/*
 * Nine shared instances name the reasons an ad request is refused, or that it may proceed. Each
 * carries a one-byte code, and toString turns that code into a log-ready message. Two instances
 * are equal only if they are the same object, because no equality over the code is defined here.
 */
package unnamed;

public final class AdRequestDenialReason extends ResultUtils {
    public static final AdRequestDenialReason ALREADY_LOADED = new AdRequestDenialReason((byte) 0);
    public static final AdRequestDenialReason LOADING = new AdRequestDenialReason((byte) 1);
    public static final AdRequestDenialReason SESSION_LIMIT = new AdRequestDenialReason((byte) 2);
    public static final AdRequestDenialReason DISABLED = new AdRequestDenialReason((byte) 3);
    public static final AdRequestDenialReason INIT_FAILED = new AdRequestDenialReason((byte) 4);

    public static final AdRequestDenialReason NO_AD_UNIT = new AdRequestDenialReason((byte) 5);

    public static final AdRequestDenialReason OFFLINE = new AdRequestDenialReason((byte) 6);
    public static final AdRequestDenialReason PREMIUM = new AdRequestDenialReason((byte) 7);
    /**
     * Code 8 has no case of its own; toString reaches its message through the default branch.
     */
    public static final AdRequestDenialReason READY = new AdRequestDenialReason((byte) 8);
    /**
     * Selects the message in toString; the shared instances use 0 through 8, and the constructor
     * is public, so other values can exist.
     */
    public final byte code;

    public AdRequestDenialReason(byte b) {
        this.code = b;
    }

    @Override
    public final String toString() {
        // Any code outside 0 to 7, not only 8, falls to the default and reads as ready.
        switch (this.code) {
            case 0:
                return "Ad request denied: Ad is already loaded.";
            case 1:
                return "Ad request denied: An ad is currently loading.";
            case 2:
                return "Ad request denied: Ad session limit reached.";
            case 3:
                return "Ad request denied: Ad are disabled in configuration.";
            case 4:
                return "Ad request denied: App level ads initialization failed.";
            case 5:
                return "Ad request denied: no ad unit id in this build (empty release placeholder).";
            case 6:
                return "Ad request denied: User is offline.";
            case 7:
                return "Ad request denied: User is premium.";
            default:
                return "Ad request denied: Ad Ready to Go.";
        }
    }
}
