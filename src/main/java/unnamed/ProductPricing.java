/*
 * Reads one in-app offer from JSON: the display price, the price in micros, the currency code and
 * the offer token.
 */
package unnamed;

import org.json.JSONObject;

/** The one-time purchase offer of an in-app product. */
public final class ProductPricing {
    public final String formattedPrice;
    public final long priceAmountMicros;
    public final String priceCurrencyCode;
    public final String offerToken;

    public ProductPricing(JSONObject json) {
        this.formattedPrice = json.optString("formattedPrice");
        // The opt getters give 0 or an empty string for missing keys, so absent fields never
        // throw.
        this.priceAmountMicros = json.optLong("priceAmountMicros");
        this.priceCurrencyCode = json.optString("priceCurrencyCode");
        this.offerToken = json.optString("offerIdToken");
    }
}
