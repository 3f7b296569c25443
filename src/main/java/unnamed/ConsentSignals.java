/*
 * Builds two JSON arrays of consent keys. Each array is passed as text to the inherited a method
 * together with a gads key and dramerex.hm.o, and the result is cast to String. consentSignalsJson
 * lists nineteen keys, each built by consentEntry with its value type. fullConsentCheckJson lists
 * two key-to-expected-value pairs. Both methods build a fresh array on every call, so the output
 * order follows the order of the add calls.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class ConsentSignals extends dramerex.hm {

    public ConsentSignals(ConsentContext ctx) {
        super(ctx);
    }

    /**
     * The same name goes under both "bk" and "sk".
     */
    public static JsonObject consentEntry(String name, dramerex.dx type) {
        JsonObject entry = new JsonObject();
        entry.addProperty("bk", name);
        entry.addProperty("sk", name);
        entry.addProperty("type", type.a);
        return entry;
    }

    public final String fullConsentCheckJson() {
        JsonArray array = new JsonArray();
        dramerex.dx stringType = dramerex.dx.STRING;
        JsonObject cookieConsent = new JsonObject();
        // Match values are stored as JSON strings ("0" and "1"), not as numbers.
        cookieConsent.addProperty("consent_key", "gad_has_consent_for_cookies");
        cookieConsent.addProperty("consent_value_match", "0");
        // Both check pairs share the same consent_value_type, and it is added as a JSON number.
        Integer valueType = 1;
        cookieConsent.addProperty("consent_value_type", valueType);
        array.add(cookieConsent);
        JsonObject gdprConsent = new JsonObject();
        gdprConsent.addProperty("consent_key", "IABTCF_gdprApplies");
        gdprConsent.addProperty("consent_value_match", "1");
        gdprConsent.addProperty("consent_value_type", valueType);
        array.add(gdprConsent);
        // Whatever comes back from a is cast to String, so a result of any other type would throw
        // ClassCastException here.
        return (String) a("gads:full_consent_check_map", array.toString(), dramerex.hm.o);
    }

    public final String consentSignalsJson() {
        JsonArray array = new JsonArray();
        dramerex.dx str = dramerex.dx.STRING;
        dramerex.dx num = dramerex.dx.NUMBER;
        dramerex.dx bool = dramerex.dx.BOOLEAN;
        // Each entry records an expected value type next to its key. Consent strings use STRING,
        // flags such as IABTCF_gdprApplies and gad_rdp use NUMBER, and IABConsent_CMPPresent alone
        // uses BOOLEAN.
        array.add(consentEntry("IABTCF_AddtlConsent", str));
        array.add(consentEntry("IABConsent_CMPPresent", bool));
        array.add(consentEntry("IABTCF_CmpSdkID", num));
        array.add(consentEntry("IABConsent_ConsentString", str));
        array.add(consentEntry("IABTCF_gdprApplies", num));
        array.add(consentEntry("IABGPP_HDR_GppString", str));
        array.add(consentEntry("IABGPP_GppSID", str));
        array.add(consentEntry("gad_has_consent_for_cookies", num));
        array.add(consentEntry("IABConsent_ParsedPurposeConsents", str));
        array.add(consentEntry("personalized_ad_status", str));
        array.add(consentEntry("IABTCF_PolicyVersion", num));
        array.add(consentEntry("IABUSPrivacy_String", str));
        array.add(consentEntry("IABTCF_PurposeConsents", str));
        array.add(consentEntry("gad_rdp", num));
        array.add(consentEntry("IABConsent_SubjectToGDPR", str));
        array.add(consentEntry("IABTCF_TCString", str));
        array.add(consentEntry("UPTC_UptcString", str));
        array.add(consentEntry("IABConsent_ParsedVendorConsents", str));
        array.add(consentEntry("UMP_eids", str));
        return (String) a("gads:sp:json_string", array.toString(), dramerex.hm.o);
    }
}
