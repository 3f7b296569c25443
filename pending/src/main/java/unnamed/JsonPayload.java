/*
 * Carries JSON values for serialization in one of two mutually exclusive layouts. The two-argument
 * constructor fills primary and secondary and leaves the five field slots null, and the
 * five-argument constructor does the reverse. toJson reads the fiveFields flag to choose between
 * two lazily provided encoders from AppConfig.components, and passes the whole object together
 * with the shared AppConfig.context.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Two payload shapes under one name: a pair of JsonValue values, or five JsonValue fields. Each shape
 * serializes through its own shared encoder.
 */
public final class JsonPayload implements JsonSerializable, JsonConvertible {
    public final JsonValue primary;
    public final JsonValue secondary;
    public final JsonValue fieldA;
    public final JsonValue fieldB;
    public final JsonValue fieldC;
    public final JsonValue fieldD;
    public final JsonValue fieldE;
    // Which constructor built this payload, so toJson picks the matching encoder.
    private final boolean fiveFields;

    /**
     * Fills only the pair shape; fieldA through fieldE stay null, so callers must know which
     * constructor built the instance before reading fields.
     */
    public JsonPayload(JsonValue primary, JsonValue secondary) {
        this.primary = primary;
        this.secondary = secondary;
        this.fieldA = null;
        this.fieldB = null;
        this.fieldC = null;
        this.fieldD = null;
        this.fieldE = null;
        this.fiveFields = false;
    }

    public JsonPayload(JsonValue jsonValue, JsonValue jsonValue2, JsonValue jsonValue3, JsonValue jsonValue4, JsonValue jsonValue5) {
        this.primary = null;
        this.secondary = null;
        this.fieldA = jsonValue;
        this.fieldB = jsonValue2;
        this.fieldC = jsonValue3;
        this.fieldD = jsonValue4;
        this.fieldE = jsonValue5;
        this.fiveFields = true;
    }

    @Override
    public final JSONObject toJson() {
        if (this.fiveFields) {
            JsonEncoder jsonEncoder = (JsonEncoder) AppConfig.components.jsonEncoder.getValue();
            JsonContext2 jsonContext = AppConfig.context;
            // The discarded getClass() acts as a null check, throwing NullPointerException if the
            // lazy value is null before the static serialize call runs.
            jsonEncoder.getClass();
            return JsonEncoder.serialize(jsonContext, this);
        }
        fa2 factory = (fa2) AppConfig.components.jsonFactoryLazy.getValue();
        JsonContext2 context = AppConfig.context;
        // Same null check for the pair-shape factory before its static toJsonObject call.
        factory.getClass();
        return fa2.toJsonObject(context, this);
    }
}
