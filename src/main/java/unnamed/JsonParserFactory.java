/*
 * Deserializer that checks the context, the convertible and the JSON object are non-null through
 * getClass(), then returns a new JsonValue without reading the JSON.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonParserFactory implements JsonDeserializer {
    @Override // unnamed.JsonDeserializer
    public final Object deserialize(JsonContext2 jsonContext, JsonConvertible jsonConvertible, JSONObject jSONObject) {
        // The cast throws ClassCastException when the convertible is not a JsonReportable.
        JsonReportable jsonReportable = (JsonReportable) jsonConvertible;
        jsonContext.getClass();
        jsonReportable.getClass();
        jSONObject.getClass();
        return new JsonValue();
    }
}
