// Stand-in for the Play Billing library's purchases-updated listener: told the result of a
// purchase flow and the purchases it made. The billing stand-in (BillingClientWrapper) never
// runs a flow, so it is never told anything.
package unnamed;

import java.util.List;

public interface UpdateListener {
    void onPurchasesUpdated(ResponseInfo billingResult, List purchases);
}
