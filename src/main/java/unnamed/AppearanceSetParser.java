package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Resolves the "array_set_value" action template against its data (ContentOwner.appearanceSetParser). */
public interface AppearanceSetParser {
    AppearanceSetValue resolve(JsonContext2 context, JsonConvertible template, JSONObject data) throws JSONException;
}
