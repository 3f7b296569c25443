package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Resolves the rounded-rectangle shape template against its data (ContentOwner.primaryActionDeserializer). */
public interface PrimaryActionDeserializer {
    ComparableValue deserializeTemplate(JsonContext2 context, JsonConvertible template, JSONObject data) throws JSONException;
}
