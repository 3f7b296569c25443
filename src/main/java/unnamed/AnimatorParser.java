package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Resolves the "animator_start" action template against its data (ContentOwner.animatorParser). */
public interface AnimatorParser {
    WrapperBase resolve(JsonContext2 context, JsonConvertible template, JSONObject data) throws JSONException;
}
