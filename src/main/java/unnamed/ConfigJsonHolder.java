/*
 * Holds a primary and a secondary JsonValue, and turns itself into a JSONObject by passing itself
 * and AppConfig.environment to the serializer held in AppConfig.registry.configSerializer.
 */
package unnamed;

import org.json.JSONObject;

public final class ConfigJsonHolder implements JsonSerializable, JsonConvertible
{
    public final JsonValue primary;
    public final JsonValue secondary;
    
    public ConfigJsonHolder(final JsonValue primary, final JsonValue secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
    
    @Override
    public final JSONObject toJson() {
        return ((JsonParser2) AppConfig.registry.configSerializer.getValue()).serialize(AppConfig.environment, this);
    }
}
