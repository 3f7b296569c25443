/*
 * Serializes the profile and server sources to JSON by handing itself to JsonCache, using the
 * app-wide JSON context.
 */
package unnamed;

import org.json.JSONObject;

public final class ProfileJson implements JsonSerializable, JsonConvertible {

    public final DataSource profileJson;
    public final DataSource serverJson;

    public ProfileJson(DataSource profileJson, DataSource serverJson) {
        this.profileJson = profileJson;
        this.serverJson = serverJson;
    }

    @Override
    public final JSONObject toJson() {
        // The cache comes from the registry through getValue on each call.
        JsonCache jsonCache = (JsonCache) AppConfig.registry.jsonCache.getValue();
        JsonContext2 context = AppConfig.context;
        // A null cache throws here, before serialization starts.
        jsonCache.getClass();
        return JsonCache.toJson(context, this);
    }

}
