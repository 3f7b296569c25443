package unnamed;

import java.util.ArrayList;

/**
 * Builds what a purchase flow is launched with (the billing library's flow-params builder): the
 * products with their offers and the subscription-update options. The billing stand-in
 * (BillingClientWrapper.launchFlow) answers that billing is unavailable, so no purchase starts.
 */
public final class PurchaseFlowBuilder {
    /** The subscription-update options. */
    public Object settings;
    /** The products to buy, as ProductParams. */
    public ArrayList params;

    public PurchaseFlowParams build() {
        PurchaseFlowParams flowParams = new PurchaseFlowParams();
        flowParams.productList = this.params != null ? this.params : new ArrayList();
        flowParams.updateParams = this.settings;
        flowParams.extraList = new ArrayList();
        return flowParams;
    }
}
