package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads and writes the color_animator template (AnimatorJsonConverter); its ContentOwner lazy is absent from this build. */
public interface ColorAnimatorParser {
    ItemTemplate parse(JsonContext2 context, JSONObject data) throws JSONException;

    JSONObject serialize(JsonContext2 context, ItemTemplate value);
}
