package unnamed;

import org.json.JSONObject;

public final class JsonSerializableHolder
implements JsonExportable,
JsonConvertible {
    public final ConditionValue wrapped;

    public JsonSerializableHolder(ConditionValue wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final JSONObject writeJson() {
        ConditionSerializer serializer = (ConditionSerializer) AppConfig.components.conditionSerializer.getValue();
        JsonContext2 context = AppConfig.serializationContext;
        serializer.getClass();
        return ConditionSerializer.toJson(context, this);
    }
}
