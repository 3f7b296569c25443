/*
 * Builds the phase list from a JSON array, wrapping each object element in a ProductPrice in array
 * order.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** The pricing phases of one subscription offer, in billing order. */
public final class PricingPhases {
    public final ArrayList<ProductPrice> phaseList;

    public PricingPhases(JSONArray phases) {
        this.phaseList = new ArrayList<>();
        // A null array gives an empty list, and non-object elements are skipped, so array index i
        // need not match the list index.
        if (phases != null) {
            for (int i = 0; i < phases.length(); i++) {
                JSONObject phase = phases.optJSONObject(i);
                if (phase != null) {
                    this.phaseList.add(new ProductPrice(phase));
                }
            }
        }
    }
}
