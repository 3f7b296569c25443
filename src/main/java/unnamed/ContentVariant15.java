package unnamed;

import org.json.JSONObject;

/**
 * Reads and writes the linear text gradient (FillSerializer, type "gradient"; ContentFactory kind
 * 15 builds it). Its model, DelegateTarget, declares no properties in this build, so reading takes
 * none and writing gives only the type.
 */
public final class ContentVariant15 implements JsonParser, JsonParser2 {
    public final ContentOwner owner;

    public ContentVariant15(ContentOwner owner) {
        this.owner = owner;
    }

    @Override
    public DelegateTarget parse(JsonContext2 context, JSONObject data) {
        return new DelegateTarget();
    }

    @Override
    public JSONObject serialize(JsonContext2 context, Object value) {
        JSONObject json = new JSONObject();
        ErrorReporter2.writeConstant(context, json, "type", "gradient");
        return json;
    }
}
