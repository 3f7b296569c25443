package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Resolves the circle shape template against its data (ContentOwner.secondaryActionDeserializer). */
public interface SecondaryActionDeserializer {
    RequestData deserializeTemplate(JsonContext2 context, JsonConvertible template, JSONObject data) throws JSONException;
}
