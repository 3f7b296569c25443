package unnamed;

import arr.pdfreader.documentreader.view.activities.iap.home.HomePaywallActivity;
import arr.pdfreader.documentreader.view.activities.iap.subpaywall.PayWallActivity;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.activities.premium.PremiumActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A class the release build merged: built with (target, kind) it is a screen's
 * connectivity listener; built with (kind, flag) it is a small holder (a style's paint or value
 * holder, or the product list of a billing product-details query).
 */
public final class StrokeStyle implements ConnectivityListener {
    public final byte kind;
    public final Object target;
    public Object paint;
    public Object valueHolder;
    public List products;
    /** As the UI kit's template storage (DispatchingLambda kind 21): its error logger (uo5). */
    public Object c;

    public StrokeStyle(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public StrokeStyle(byte kind, boolean unused) {
        this.kind = kind;
        this.target = null;
    }

    /**
     * The UI kit's card storage parts (DivAdUtils.createDivStorage): holder is the storage holder
     * (a ContentResolverHelper whose storage is reused); (provider) is the lazy parsing-reporter
     * holder; (storage, reporter, callback, provider) is the templates container.
     */
    public Object holder;
    public Object reporter;
    public Object callback;
    public Object provider;

    public StrokeStyle(Object provider) {
        this.kind = -1;
        this.target = null;
        this.provider = provider;
    }

    public StrokeStyle(Object storage, Object reporter, Object callback, Object provider) {
        this.kind = -1;
        this.target = storage;
        this.reporter = reporter;
        this.callback = callback;
        this.provider = provider;
    }

    public void setProducts(List products) {
        this.products = new ArrayList(products);
    }

    /** The product-details query: at least one product. */
    public StrokeStyle build() {
        if (this.products == null || this.products.isEmpty()) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        return this;
    }

    @Override
    public void onNetworkAvailable() {
        // Back online: the paywalls connect billing again so prices load; the main screen shows
        // the home native ad it held back while offline.
        switch (kind) {
            case 4: {
                HomePaywallActivity activity = (HomePaywallActivity) target;
                AdBillingListener prev = activity.billingManager;
                if (prev != null) {
                    prev.reset();
                }
                activity.billingManager = new AdBillingListener(activity, activity, null,
                        CollectionUtils2.arrayListOf(new String[]{activity.getProductId()}));
                return;
            }
            case 5:
                ((PayWallActivity) target).initBilling();
                return;
            case 6: {
                PremiumActivity activity = (PremiumActivity) target;
                AdBillingListener prev = activity.billingManager;
                if (prev != null) {
                    prev.reset();
                }
                activity.billingManager = new AdBillingListener(activity, activity,
                        CollectionUtils2.arrayListOf(new String[]{"remove_ads"}), null);
                return;
            }
            case 10:
                ((MainActivity) target).refreshHomeFragment();
                return;
            default:
        }
    }
}
