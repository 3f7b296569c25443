/*
 * Copies six price fields out of a billing JSON object; missing keys give empty strings or zero,
 * as optString, optLong and optInt return for absent keys.
 */
package unnamed;

import org.json.JSONObject;

public final class ProductPrice {
  public final String billingPeriod;
  public final String currencyCode;
  public final String formattedPrice;
  public final long priceAmountMicros;
  public final int recurrenceMode;
  public final int billingCycleCount;

  public ProductPrice(JSONObject priceDetails) {
    billingPeriod = priceDetails.optString("billingPeriod");
    currencyCode = priceDetails.optString("priceCurrencyCode");
    formattedPrice = priceDetails.optString("formattedPrice");
    priceAmountMicros = priceDetails.optLong("priceAmountMicros");
    recurrenceMode = priceDetails.optInt("recurrenceMode");
    billingCycleCount = priceDetails.optInt("billingCycleCount");
  }
}
