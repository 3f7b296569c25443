/*
 * Deserializer that ignores its context, parent and JSON and returns a new ShapeState on every
 * call.
 */
package unnamed;

import org.json.JSONObject;

public final class ShapeStateFactory implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonContext2 __tag, JsonConvertible p0, JSONObject p1) {
        return new ShapeState();
    }
}
