/*
 * Holds two JSON values and serialises by passing itself, with AppConfig's shared JSON context, to
 * the name-value parser fetched from AppConfig's components on each toJson call.
 */
package unnamed;

import org.json.JSONObject;

public final class ServiceRequest implements JsonSerializable, JsonConvertible {
    public final JsonValue headerValue;
    public final JsonValue bodyValue;

    public ServiceRequest(final JsonValue jsonValue, final JsonValue jsonValue2) {
        this.headerValue = jsonValue;
        this.bodyValue = jsonValue2;
    }

    @Override
    public final JSONObject toJson() {
        return ((NameValueJsonParser) AppConfig.components.nameValueParser.getValue()).serializeNameValue(AppConfig.jsonContext, this);
    }
}
