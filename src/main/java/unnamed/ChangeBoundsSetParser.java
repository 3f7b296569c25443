package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Resolves the "download" action template against its data (ContentOwner.changeBoundsSetParser). */
public interface ChangeBoundsSetParser {
    ChangeBoundsSetValue resolve(JsonContext2 context, JsonConvertible template, JSONObject data) throws JSONException;
}
