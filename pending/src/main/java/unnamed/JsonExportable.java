package unnamed;

import org.json.JSONObject;

public final class JsonExportable implements JsonSerializable, JsonConvertible {
    @Override // unnamed.JsonConvertible
    public final JSONObject toJson() {
        // Uses the application-wide serializer and context, not per-instance state.
        ExportableSerializer serializer = (ExportableSerializer) AppConfig.components.exportableSerializer.getValue();
        JsonContext2 context = AppConfig.context;
        serializer.getClass();
        return ExportableSerializer.serialize(context, this);
    }
}
