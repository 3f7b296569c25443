package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads and writes the Gradient template (FillJsonAdapter); its ContentOwner lazy is absent from this build. */
public interface GradientAdapter {
    Gradient deserialize(JsonContext2 context, Gradient parent, JSONObject json) throws JSONException;

    JSONObject serialize(JsonContext2 context, Gradient value);
}
