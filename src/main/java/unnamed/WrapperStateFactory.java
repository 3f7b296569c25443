package unnamed;

import org.json.JSONObject;

/** Resolves an ItemWrapper's template: the value has no fields, so the JSON is not read (as ShapeStateFactory). */
public final class WrapperStateFactory implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonContext2 context, JsonConvertible template, JSONObject data) {
        return new WrapperState();
    }
}
