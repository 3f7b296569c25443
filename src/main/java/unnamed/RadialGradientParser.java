package unnamed;

import org.json.JSONObject;

/**
 * Reads and writes the radial text gradient (FillSerializer, type "radial_gradient"); its
 * ContentOwner lazy is absent from this build. Its model, ListenerParent, declares no properties,
 * so reading takes none and writing gives only the type.
 */
public final class RadialGradientParser implements JsonParser, JsonParser2 {
    @Override
    public ListenerParent parse(JsonContext2 context, JSONObject data) {
        return new ListenerParent();
    }

    @Override
    public JSONObject serialize(JsonContext2 context, Object value) {
        JSONObject json = new JSONObject();
        ErrorReporter2.writeConstant(context, json, "type", "radial_gradient");
        return json;
    }
}
