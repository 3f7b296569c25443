package unnamed;

import org.json.JSONObject;

/**
 * Resolves a stroke style template against a card's JSON (ContentOwner.templateStyleAdapter). No
 * such template kind is built in this build, so none can be resolved: the template is reported
 * as an invalid "type" value, as an unknown type is.
 */
public final class TemplateStyleAdapter {
    public StyleValue resolve(JsonContext2 context, StyleTemplate template, JSONObject json) {
        throw JsonErrors.invalidValue(json, "type", template);
    }
}
