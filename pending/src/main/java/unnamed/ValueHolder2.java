package unnamed;

import org.json.JSONObject;

public final class ValueHolder2 implements JsonSerializable {
    public Integer value;

    @Override
    public final JSONObject toJson() {
        ValueSerializer valueSerializer = (ValueSerializer) AppConfig.components.valueSerializer.getValue();
        JsonContext2 context = AppConfig.context;
        valueSerializer.getClass();
        return ValueSerializer.toJson(context, this);
    }
}
