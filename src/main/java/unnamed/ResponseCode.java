/*
 * Lists the billing response codes with their numbers. At class load it builds a read-only map
 * from number to constant, so a raw code can be turned back into its name.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The billing copy's response codes (the Play Billing BillingResponseCode values), by number, for
 * ResponseInfo.toString.
 */
public enum ResponseCode {
    RESPONSE_CODE_UNSPECIFIED(-999),
    SERVICE_TIMEOUT(-3),
    FEATURE_NOT_SUPPORTED(-2),
    SERVICE_DISCONNECTED(-1),
    OK(0),
    USER_CANCELED(1),
    SERVICE_UNAVAILABLE(2),
    BILLING_UNAVAILABLE(3),
    ITEM_UNAVAILABLE(4),
    DEVELOPER_ERROR(5),
    ERROR(6),
    ITEM_ALREADY_OWNED(7),
    ITEM_NOT_OWNED(8),
    EXPIRED_OFFER_TOKEN(11),
    NETWORK_ERROR(12);

    /**
     * Keys are boxed Integers; a number with no constant, such as 9, gets null.
     */
    public static final Map byNumber;

    static {
        HashMap map = new HashMap();
        for (ResponseCode code : values()) {
            map.put(code.number, code);
        }
        byNumber = Collections.unmodifiableMap(map);
    }

    public final int number;

    ResponseCode(int number) {
        this.number = number;
    }
}
