/*
 * Serializes itself to JSON through the exportable serializer held by AppConfig, using AppConfig's
 * shared context.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonExportable implements JsonSerializable, JsonConvertible {
    @Override // unnamed.JsonConvertible
    public final JSONObject toJson() {
        JsonParser2 serializer = (JsonParser2) AppConfig.components.exportableSerializer.getValue();
        JsonContext2 context = AppConfig.context;
        serializer.getClass();
        return serializer.serialize(context, this);
    }
}
