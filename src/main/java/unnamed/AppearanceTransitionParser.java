package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Resolves the "array_insert_value" action template against its data (ContentOwner.appearanceTransitionParser). */
public interface AppearanceTransitionParser {
    AppearanceTransitionValue resolve(JsonContext2 context, JsonConvertible template, JSONObject data) throws JSONException;
}
