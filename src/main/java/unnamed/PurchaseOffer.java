/*
 * Parses one subscription offer from its JSON object with opt lookups, so a missing key never
 * throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** One subscription offer of a product: its base plan, offer id, tags, token and phases. */
public final class PurchaseOffer {
    public final String basePlanId;
    public final String offerId;
    public final List<String> offerTags;
    public final String offerToken;
    public final PricingPhases pricingPhases;

    public PurchaseOffer(JSONObject json) {
        this.basePlanId = json.optString("basePlanId");
        String offerId = json.optString("offerId");
        // An empty or missing offerId becomes null, while basePlanId and offerToken stay empty
        // strings instead.
        this.offerId = offerId.isEmpty() ? null : offerId;
        this.offerToken = json.optString("offerIdToken");
        this.pricingPhases = new PricingPhases(json.optJSONArray("pricingPhases"));
        this.offerTags = new ArrayList<>();
        JSONArray tags = json.optJSONArray("offerTags");
        // Without an offerTags array the tag list stays empty; each element is read as text.
        if (tags != null) {
            for (int i = 0; i < tags.length(); i++) {
                this.offerTags.add(tags.optString(i));
            }
        }
    }
}
