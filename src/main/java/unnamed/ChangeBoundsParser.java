package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Resolves the "copy_to_clipboard" action template against its data (ContentOwner.changeBoundsParser). */
public interface ChangeBoundsParser {
    ChangeBoundsValue resolve(JsonContext2 context, JsonConvertible template, JSONObject data) throws JSONException;
}
