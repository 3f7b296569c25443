package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Resolves the "dict_set_value" action template against its data (ContentOwner.changeBoundsSpecParser). */
public interface ChangeBoundsSpecParser {
    ChangeBoundsSpecValue resolve(JsonContext2 context, JsonConvertible template, JSONObject data) throws JSONException;
}
