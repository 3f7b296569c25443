package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads and writes the RadialGradient template (FillJsonAdapter); its ContentOwner lazy is absent from this build. */
public interface RadialGradientAdapter {
    RadialGradient deserialize(JsonContext2 context, RadialGradient parent, JSONObject json) throws JSONException;

    JSONObject serialize(JsonContext2 context, RadialGradient value);
}
