package unnamed;

import org.json.JSONObject;

public final class JsonPayload implements kh4, JsonConvertible {
    public final kh3 primary;
    public final kh3 secondary;

    public JsonPayload(kh3 primary, kh3 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final JSONObject toJson() {
        // Serialization hands this whole payload to the shared factory together with the app-wide
        // context.
        fa2 factory = (fa2) AppConfig.components.jsonFactoryLazy.getValue();
        JsonContext context = AppConfig.context;
        factory.getClass();
        return fa2.toJsonObject(context, this);
    }
}
