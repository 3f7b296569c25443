package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Resolves a wrap_content size template against its data (ContentOwner.wrapContentSizeParser). */
public interface WrapContentSizeParser {
    WrapContentSpec resolve(JsonContext2 context, JsonConvertible template, JSONObject data) throws JSONException;
}
