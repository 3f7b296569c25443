package unnamed;

import org.json.JSONObject;

public final class JsonSerializableHolder2 implements JsonSerializable, JsonConvertible {
    public final JsonValue source;

    public JsonSerializableHolder2(JsonValue jsonValue) {
        this.source = jsonValue;
    }

    @Override
    public final JSONObject toJson() {
        SerializerHolder holder = (SerializerHolder) AppConfig.components.jsonHolder.getValue();
        AppJsonContext context = AppConfig.context;
        holder.getClass();
        return SerializerHolder.serialize(context, this);
    }
}
