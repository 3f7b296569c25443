package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads and writes the NumberAnimator template (AnimatorJsonParser); its ContentOwner lazy is absent from this build. */
public interface NumberAnimatorConverter {
    NumberAnimator parse(JsonContext2 context, NumberAnimator parent, JSONObject json) throws JSONException;

    JSONObject serialize(JsonContext2 context, NumberAnimator value);
}
