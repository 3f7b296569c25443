package unnamed;

import org.json.JSONObject;

/**
 * Resolves a pivot template against a card's JSON (ContentOwner.pivotTypeParser). No pivot
 * template kind is built in this build, so none can be resolved: the template is reported as an
 * invalid "type" value, as an unknown type is.
 */
public final class PivotTypeParser {
    public ParamBase create(JsonContext2 context, PivotTypeBase template, JSONObject json) {
        throw JsonErrors.invalidValue(json, "type", template);
    }
}
