/*
 * Holds two JsonValue fields and builds its JSONObject through a shared ColorPropertyParser. The
 * constructor stores its first argument in first and its second in second, even though second is
 * declared first.
 */
package unnamed;

import org.json.JSONObject;

public final class PairedValues implements JsonSerializable, JsonConvertible {
    public final JsonValue second;
    public final JsonValue first;

    public PairedValues(JsonValue jsonValue, JsonValue jsonValue2) {
        this.first = jsonValue;
        this.second = jsonValue2;
    }

    @Override
    public final JSONObject toJson() {
        // Serialization goes through the ColorPropertyParser held in AppConfig.components, with AppConfig.context.
        ColorPropertyParser parser = (ColorPropertyParser) AppConfig.components.colorPropertyParser.getValue();
        JsonContext2 context = AppConfig.context;
        // Throws NullPointerException if the parser resolves to null, before the static toJson is
        // reached.
        parser.getClass();
        return ColorPropertyParser.toJson(context, this);
    }
}
