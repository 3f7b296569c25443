package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the transition set template (ContentOwner.setAdapter): its items are change
 * transition templates, read and written by the change transition template codec; a parent
 * template's items stand in for absent ones.
 */
public final class SetJsonAdapter {
    public final ContentOwner owner;

    public SetJsonAdapter(ContentOwner owner) {
        this.owner = owner;
    }

    public final SetData parse(JsonContext2 context, SetData parent, JSONObject json) throws JSONException {
        boolean strict = context.isStrict();
        JsonContext2 child = Ensure.childContext(context);
        return new SetData(JsonPropertyReader.readOptionalList(child, json, "items", strict,
                parent != null ? parent.items : null, this.owner.changeTransitionTemplateParser));
    }

    public final JSONObject toJson(JsonContext2 context, SetData value) {
        JSONObject json = new JSONObject();
        JsonPropertyReader.writeList(context, json, "items", value.items, this.owner.changeTransitionTemplateParser);
        ErrorReporter2.writeValue(context, json, "type", "set");
        return json;
    }
}
