/*
 * Holds one nullable Integer and serializes itself with the app-wide value serializer and the
 * shared JSON context.
 */
package unnamed;

import org.json.JSONObject;

public final class ValueHolder2 implements JsonSerializable {
    public Integer value;

    @Override
    public final JSONObject toJson() {
        JsonParser2 valueSerializer = (JsonParser2) AppConfig.components.valueSerializer.getValue();
        JsonContext2 context = AppConfig.context;
        // The serializer is null-checked before use; a null serializer throws
        // NullPointerException.
        valueSerializer.getClass();
        return valueSerializer.serialize(context, this);
    }
}
