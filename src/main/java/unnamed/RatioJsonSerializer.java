/*
 * Writes the stored ratio value into a new JSONObject under the key "ratio", using the shared
 * context from AppConfig.
 */
package unnamed;

import org.json.JSONObject;

public final class RatioJsonSerializer implements JsonSerializable, JsonConvertible {
    public final JsonValue ratio;

    public RatioJsonSerializer(JsonValue json) {
        this.ratio = json;
    }

    @Override
    public final JSONObject toJson() {
        RatioJsonConverter converter = (RatioJsonConverter) AppConfig.INSTANCE.ratioConverter.getValue();
        JsonContext2 context = AppConfig.context;
        // Both the converter and the context are null-checked, but only the context takes part in
        // writing.
        converter.getClass();
        context.getClass();
        JSONObject json = new JSONObject();
        AdSizeFactory.writeValue(context, json, "ratio", this.ratio);
        return json;
    }
}
