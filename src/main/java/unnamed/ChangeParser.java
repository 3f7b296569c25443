package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Resolves the "set_variable" action template against its data (ContentOwner.changeParser). */
public interface ChangeParser {
    ChangeValue resolve(JsonContext2 context, JsonConvertible template, JSONObject data) throws JSONException;
}
