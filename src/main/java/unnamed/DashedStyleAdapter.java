package unnamed;

import org.json.JSONObject;

/** Writes the dashed stroke style: it has no fields, so only "type" "dashed" is written. */
public final class DashedStyleAdapter {
    public static JSONObject toJson(JsonContext2 context, DashedStrokeValue value) {
        JSONObject json = new JSONObject();
        ErrorReporter2.writeStringField(context, json, "type", "dashed");
        return json;
    }
}
