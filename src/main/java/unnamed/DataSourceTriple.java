/*
 * Holds three JSON values. It turns itself into a JSONObject by handing itself, with the shared
 * JSON context, to the triple serializer kept in AppConfig.
 */
package unnamed;

import org.json.JSONObject;

public final class DataSourceTriple implements JsonSerializable, JsonConvertible {

    public final JsonValue first;

    public final JsonValue second;
    public final JsonValue third;

    public DataSourceTriple(JsonValue jsonValue, JsonValue jsonValue2, JsonValue jsonValue3) {
        this.first = jsonValue;
        this.second = jsonValue2;
        this.third = jsonValue3;
    }

    @Override
    public final JSONObject toJson() {
        return ((JsonParser2) AppConfig.serializers.dataSourceTripleSerializer.getValue()).serialize(AppConfig.jsonContext, this);
    }
}
