package unnamed;

import org.json.JSONObject;

/**
 * Reads and writes the number_animator template (AnimatorJsonConverter; ContentFactory kind 24
 * builds it). Its template, SourceData, declares no properties in this build, so reading takes
 * none and writing gives only the type.
 */
public final class ContentVariant24 implements JsonParser, JsonParser2 {
    public final ContentOwner owner;

    public ContentVariant24(ContentOwner owner) {
        this.owner = owner;
    }

    @Override
    public SourceData parse(JsonContext2 context, JSONObject data) {
        return new SourceData();
    }

    @Override
    public JSONObject serialize(JsonContext2 context, Object value) {
        JSONObject json = new JSONObject();
        ErrorReporter2.writeConstant(context, json, "type", "number_animator");
        return json;
    }
}
