/*
 * Wraps a JsonValue so it can be written as JSON. toJson fetches the shared condition serializer
 * and serialization context from AppConfig and passes this holder to ConditionSerializer.toJson.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonSerializableHolder
implements JsonSerializable,
JsonConvertible {
    public final JsonValue wrapped;

    public JsonSerializableHolder(JsonValue wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final JSONObject toJson() {
        ConditionSerializer serializer = (ConditionSerializer) AppConfig.components.conditionSerializer.getValue();
        JsonContext2 context = AppConfig.serializationContext;
        // The serializer instance is only null-checked, because the call that follows is static.
        serializer.getClass();
        return ConditionSerializer.toJson(context, this);
    }
}
