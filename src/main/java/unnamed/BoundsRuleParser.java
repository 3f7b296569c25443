package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Resolves the "scroll_to" action template against its data (ContentOwner.boundsRuleParser). */
public interface BoundsRuleParser {
    BoundsRuleValue resolve(JsonContext2 context, JsonConvertible template, JSONObject data) throws JSONException;
}
