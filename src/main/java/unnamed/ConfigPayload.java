/*
 * Holds five JSON values (app, device, session, user and consent) and turns itself into a
 * JSONObject. It does this by passing itself, along with AppConfig.settings, to the payload
 * serializer held in AppConfig.serializers.
 */
package unnamed;

import org.json.JSONObject;

public final class ConfigPayload implements JsonConvertible, JsonSerializable {
    public final JsonValue app;
    public final JsonValue device;
    public final JsonValue session;
    public final JsonValue user;
    public final JsonValue consent;

    public ConfigPayload(JsonValue app, JsonValue device, JsonValue session, JsonValue user, JsonValue consent) {
        this.app = app;
        this.device = device;
        this.session = session;
        this.user = user;
        this.consent = consent;
    }

    @Override
    public final JSONObject toJson() {
        return ((JsonParser2) AppConfig.serializers.payloadSerializer.getValue()).serialize(AppConfig.settings, this);
    }
}
