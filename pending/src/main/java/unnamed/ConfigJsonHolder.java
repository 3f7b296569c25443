package unnamed;

import org.json.JSONObject;

public final class ConfigJsonHolder implements kh4, JsonConvertible
{
    public final kh3 primary;
    public final kh3 secondary;
    
    public ConfigJsonHolder(final kh3 primary, final kh3 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
    
    @Override
    public final JSONObject toJson() {
        return ((JsonParser2) AppConfig.registry.configSerializer.getValue()).serialize(AppConfig.environment, this);
    }
}
