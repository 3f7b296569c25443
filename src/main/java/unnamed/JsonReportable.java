/*
 * Serializes itself by fetching the RTL mirror serializer lazily from the app registry and
 * building the JSON with the shared app context.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonReportable implements JsonSerializable, JsonConvertible {
    @Override
    public final JSONObject toJson() {
        RtlMirrorSerializer serializer = (RtlMirrorSerializer) AppConfig.registry.rtlMirrorSerializerProvider.getValue();
        JsonContext2 context = AppConfig.context;
        // Null check on the provider's result before the static build call.
        serializer.getClass();
        return RtlMirrorSerializer.buildMirrorJson(context, this);
    }
}
