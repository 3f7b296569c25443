/*
 * Pairs two JSON values and converts itself to a JSONObject by passing itself, with the app-wide
 * parsing context, to the shared payload serializer from AppConfig.
 */
package unnamed;

import org.json.JSONObject;

public final class PayloadJsonSerializer implements JsonSerializable, JsonConvertible {

    public final JsonValue first;
    public final JsonValue second;

    public PayloadJsonSerializer(JsonValue first, JsonValue second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final JSONObject toJson() {
        return ((JsonParser2) AppConfig.component.payloadSerializer.getValue()).serialize(AppConfig.parsingContext, this);
    }
}
