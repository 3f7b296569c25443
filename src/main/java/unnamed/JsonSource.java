/*
 * Wraps a JsonValue and serializes itself by passing itself, with the shared environment, to the
 * source writer obtained through getValue.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonSource implements JsonSerializable, JsonConvertible {
    public final JsonValue source;

    public JsonSource(JsonValue source) {
        this.source = source;
    }

    @Override
    public final JSONObject toJson() {
        JsonParser2 writer = (JsonParser2) AppConfig.components.sourceWriter.getValue();
        return writer.serialize(AppConfig.environment, this);
    }
}
