/*
 * Holds four JSON values and turns itself into a JSONObject by handing itself and the app context
 * to the serializer held in AppConfig.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayloadProvider implements JsonSerializable, JsonConvertible {
    public final JsonValue firstSource;
    public final JsonValue secondSource;
    public final JsonValue thirdSource;
    public final JsonValue fourthSource;

    public JsonPayloadProvider(JsonValue firstSource, JsonValue secondSource, JsonValue thirdSource, JsonValue fourthSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
    }

    @Override
    public final JSONObject toJson() {
        // AppConfig's holder and app context must already be set before toJson runs. The
        // serializer is fetched on every call rather than kept here.
        return ((JsonParser2) AppConfig.holder.configBuilder.getValue()).serialize(AppConfig.appContext, this);
    }
}
