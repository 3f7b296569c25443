/*
 * Pair of JsonValue items. toJson does not build JSON itself; it passes this object, with the
 * app's parsing context, to the serializer held by AppConfig's parser component.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPair implements JsonSerializable, JsonConvertible {
    public final JsonValue first;
    public final JsonValue second;

    public JsonPair(JsonValue first, JsonValue second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final JSONObject toJson() {
        return ((JsonParser2) AppConfig.parserComponent.jsonPairSerializer.getValue()).serialize(AppConfig.parsingContext, this);
    }
}
