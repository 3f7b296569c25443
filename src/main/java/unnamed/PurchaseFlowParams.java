package unnamed;

import java.util.ArrayList;

/** What a purchase flow is launched with: the products (with their offer tokens) and options. */
public final class PurchaseFlowParams {
    public boolean hasPackageName;
    public Object updateParams;
    public ArrayList extraList;
    public Object productList;
}
