/*
 * Pairs two JSON values and serializes itself through the color-position converter held in
 * AppConfig, passing along the app context.
 */
package unnamed;

import org.json.JSONObject;

public final class TwoSourceJsonProvider implements JsonSerializable, JsonConvertible {
    public final JsonValue primarySource;
    public final JsonValue secondarySource;

    public TwoSourceJsonProvider(JsonValue primarySource, JsonValue secondarySource) {
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
    }

    @Override
    public final JSONObject toJson() {
        // The converter is looked up on each call, so AppConfig must be initialized first.
        return ((ColorPositionJsonConverter) AppConfig.holder.colorPositionConverter.getValue()).toJson(AppConfig.appContext, this);
    }
}
