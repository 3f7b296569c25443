/*
 * Holds three JsonValues and serializes itself through the shared input template codec, which it
 * fetches from AppConfig's components. The codec receives the app-wide JSON context and this
 * instance, and it does all the field mapping.
 */
package unnamed;

import org.json.JSONObject;

public final class InputTemplate implements JsonSerializable, JsonConvertible {
    public final JsonValue firstValue;
    public final JsonValue secondValue;
    public final JsonValue thirdValue;

    public InputTemplate(JsonValue jsonValue, JsonValue jsonValue2, JsonValue jsonValue3) {
        this.firstValue = jsonValue;
        this.secondValue = jsonValue2;
        this.thirdValue = jsonValue3;
    }

    @Override
    public final JSONObject toJson() {
        InputTemplateJsonCodec inputTemplateJsonCodec = (InputTemplateJsonCodec) AppConfig.components.inputTemplateCodec.getValue();
        JsonContext2 jsonContext = AppConfig.jsonContext;
        inputTemplateJsonCodec.getClass();
        return InputTemplateJsonCodec.toJson(jsonContext, this);
    }
}
