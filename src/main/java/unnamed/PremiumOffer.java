package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product's details as the store describes them in JSON: id, type, title, and either a
 * one-time offer (in-app) or a list of subscription offers (subs; null otherwise).
 */
public final class PremiumOffer {
    public final String json;
    public final JSONObject jsonObject;
    public final String productId;
    public final String productType;
    public final String title;
    public final ArrayList<PurchaseOffer> offerDetails;
    private final ProductPricing details;

    public PremiumOffer(String json) throws JSONException {
        this.json = json;
        this.jsonObject = new JSONObject(json);
        this.productId = this.jsonObject.optString("productId");
        this.productType = this.jsonObject.optString("type");
        this.title = this.jsonObject.optString("title");
        JSONObject oneTime = this.jsonObject.optJSONObject("oneTimePurchaseOfferDetails");
        this.details = oneTime != null ? new ProductPricing(oneTime) : null;
        JSONArray offers = this.jsonObject.optJSONArray("subscriptionOfferDetails");
        if (offers != null) {
            this.offerDetails = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                this.offerDetails.add(new PurchaseOffer(offers.getJSONObject(i)));
            }
        } else {
            this.offerDetails = null;
        }
    }

    /** The one-time offer; null for a subscription. */
    public ProductPricing getDetails() {
        return this.details;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + this.json + "'}";
    }
}
