package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Resolves the "submit" action template against its data (ContentOwner.changeOptionParser). */
public interface ChangeOptionParser {
    ChangeOptionValue resolve(JsonContext2 context, JsonConvertible template, JSONObject data) throws JSONException;
}
