/*
 * Holds the from, to and easing values of an alpha transition and turns itself into JSON.
 */
package unnamed;

import org.json.JSONObject;

public final class AlphaTransitionData implements JsonSerializable, JsonConvertible {
    public final JsonValue from;
    public final JsonValue to;
    public final JsonValue easing;

    public AlphaTransitionData(JsonValue componentParams, JsonValue childParams, JsonValue easing) {
        from = componentParams;
        to = childParams;
        this.easing = easing;
    }

    @Override
    public final JSONObject toJson() {
        // The adapter comes from the shared AppConfig components, and the cast assumes that entry
        // holds a JsonParser2; it serializes this object against the shared jsonContext.
        JsonParser2 adapter = (JsonParser2) AppConfig.components.alphaAdapter.getValue();
        return adapter.serialize(AppConfig.jsonContext, this);
    }
}
