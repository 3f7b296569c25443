package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills in an animator template registered under a custom type (AnimatorJsonConverter); its
 * ContentOwner lazy is absent from this build.
 */
public interface CustomAnimatorParser {
    WrapperBase parseWithTemplate(JsonContext2 context, WrapperBase template, JSONObject data) throws JSONException;
}
