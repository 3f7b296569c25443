/*
 * Wraps a JsonValue and turns itself into JSON by passing itself, with the shared context, to the
 * app-wide parser held in AppConfig.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonSerializableHolder2 implements JsonSerializable, JsonConvertible {
    public final JsonValue source;

    public JsonSerializableHolder2(JsonValue jsonValue) {
        this.source = jsonValue;
    }

    @Override
    public final JSONObject toJson() {
        JsonParser2 holder = (JsonParser2) AppConfig.components.jsonHolder.getValue();
        JsonContext2 context = AppConfig.context;
        holder.getClass();
        return holder.serialize(context, this);
    }
}
