/*
 * Wraps one purchase record as its raw JSON text and signature, parsing the JSON in the
 * constructor so bad input throws JSONException there. Accessors read the token and product ids
 * from the parsed object. Equality uses both the raw text and the signature, while the hash uses
 * only the text, so equal purchases always hash alike.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseData {

    public final String json;
    public final String signature;
    public final JSONObject jsonObject;

    public PurchaseData(String str, String signature) throws JSONException {
        Object[] productTypes;
        this.json = str;
        this.signature = signature;
        JSONObject jsonObject = new JSONObject(str);
        this.jsonObject = jsonObject;
        int version = BillingConstants.VERSION;
        productTypes = SkuConstants.PRODUCT_TYPES;
    }

    public final String getPurchaseToken() {
        JSONObject jsonObject1 = this.jsonObject;
        // Prefers "token" and falls back to "purchaseToken"; with neither present optString yields
        // an empty string.
        return jsonObject1.optString("token", jsonObject1.optString("purchaseToken"));
    }

    public final ArrayList getProductIds() {
        ArrayList arrayList = new ArrayList();
        JSONObject jSONObject = this.jsonObject;
        // A "productIds" key wins even when it is not an array, giving an empty list; only without
        // it is a single "productId" used, e.g. {"productId":"p1"} gives ["p1"].
        if (jSONObject.has("productIds")) {
            JSONArray jsonArray = jSONObject.optJSONArray("productIds");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    arrayList.add(jsonArray.optString(i));
                }
            }
        } else if (jSONObject.has("productId")) {
            arrayList.add(jSONObject.optString("productId"));
        }
        return arrayList;
    }

    @Override
    public final String toString() {
        return "Purchase. Json: ".concat(String.valueOf(this.json));
    }

    @Override
    public final int hashCode() {
        return this.json.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseData)) {
            return false;
        }
        PurchaseData other = (PurchaseData) obj;
        return TextUtils.equals(this.json, other.json) && TextUtils.equals(this.signature, other.signature);
    }
}
