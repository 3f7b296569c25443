package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Resolves the "set_stored_value" action template against its data (ContentOwner.boundsChoiceParser). */
public interface BoundsChoiceParser {
    BoundsChoiceValue resolve(JsonContext2 context, JsonConvertible template, JSONObject data) throws JSONException;
}
