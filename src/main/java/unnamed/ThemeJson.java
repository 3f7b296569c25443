/*
 * Serializes the profile and server sources to JSON by passing itself to the shared JSON codec
 * with the app-wide context.
 */
package unnamed;

import org.json.JSONObject;

public final class ThemeJson  implements JsonSerializable, JsonConvertible {
    public final DataSource profileJson;
    public final DataSource serverJson;

    public ThemeJson(DataSource profileJson, DataSource serverJson) {
        this.profileJson = profileJson;
        this.serverJson = serverJson;
    }

    @Override
    public final JSONObject toJson() {
        // The codec is fetched from the registry through getValue on each call.
        JsonParser2 jsonCodec = (JsonParser2) AppConfig.registry.jsonCodec.getValue();
        JsonContext2 appContext = AppConfig.context;

        // The codec builds the whole object, so this class adds no fields of its own.
        JSONObject jsonObject = jsonCodec.serialize(appContext, this);
        return jsonObject;
    }


}
