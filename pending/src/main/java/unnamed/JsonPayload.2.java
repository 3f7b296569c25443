package unnamed;

import org.json.JSONObject;

public final class JsonPayload implements JsonSerializable, JsonConvertible {
    public final JsonValue fieldA;
    public final JsonValue fieldB;
    public final JsonValue fieldC;
    public final JsonValue fieldD;
    public final JsonValue fieldE;

    public JsonPayload(JsonValue jsonValue, JsonValue jsonValue2, JsonValue jsonValue3, JsonValue jsonValue4, JsonValue jsonValue5) {
        this.fieldA = jsonValue;
        this.fieldB = jsonValue2;
        this.fieldC = jsonValue3;
        this.fieldD = jsonValue4;
        this.fieldE = jsonValue5;
    }

    /**
     * Serialization uses the shared encoder and the global AppConfig context.
     */
    @Override
    public final JSONObject toJson() {
        JsonEncoder jsonEncoder = (JsonEncoder) AppConfig.components.jsonEncoder.getValue();
        JsonContext jsonContext = AppConfig.context;
        // getClass() fails fast with NullPointerException if the encoder is null.
        jsonEncoder.getClass();
        return JsonEncoder.serialize(jsonContext, this);
    }
}
