package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads and writes the ColorAnimator template (AnimatorJsonParser); its ContentOwner lazy is absent from this build. */
public interface ColorAnimatorConverter {
    ColorAnimator parse(JsonContext2 context, ColorAnimator parent, JSONObject json) throws JSONException;

    JSONObject serialize(JsonContext2 context, ColorAnimator value);
}
