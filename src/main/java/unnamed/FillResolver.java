package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Resolves a text gradient from its registered template (FillSerializer); its ContentOwner lazy is absent from this build. */
public interface FillResolver {
    Fill resolve(JsonContext2 context, ShapeDefinition template, JSONObject json) throws JSONException;
}
