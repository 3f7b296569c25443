package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds one kind of UI-kit value from its parsed template and the JSON that fills the template
 * in.
 */
public interface JsonDeserializer {
    Object deserialize(JsonContext2 context, JsonConvertible template, JSONObject data) throws JSONException;
}
