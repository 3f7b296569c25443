/*
 * Reads the "regex" validator template's four properties from JSON and writes them back with a
 * fixed type tag. When a parent template is given, each read falls back to the parent's value for
 * that property.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The "regex" input validator template's JSON (ConditionJsonAdapter): its properties read and
 * written as JsonPropertyReader does; a parent template's properties stand in for absent ones.
 */
public final class RegexConditionParser {
    /**
     * parent may be null, and then no property has a fallback; allow_empty is read as a boolean
     * expression, label_id and pattern as string expressions, and variable as a plain value field.
     */
    public static RegexConditionData parse(JsonContext2 context, RegexConditionData parent, JSONObject json) {
        // Read once from the context and passed to all four reads.
        boolean overridable = context.getAllowPropertyOverride();
        return new RegexConditionData(
                JsonPropertyReader.readExpressionField(context, json, "allow_empty", ColorKeys.BOOLEAN, overridable,
                        parent != null ? parent.allowEmpty : null, FloatRange.ANY_TO_BOOLEAN, null),
                JsonPropertyReader.readExpressionField(context, json, "label_id", ColorKeys.STRING, overridable,
                        parent != null ? parent.labelId : null, null, null),
                JsonPropertyReader.readExpressionField(context, json, "pattern", ColorKeys.STRING, overridable,
                        parent != null ? parent.pattern : null, null, null),
                JsonPropertyReader.readValueField(context, json, "variable", overridable,
                        parent != null ? parent.variable : null, null, null));
    }

    public static JSONObject serialize(JsonContext2 context, RegexConditionData value) {
        JSONObject json = new JSONObject();
        JsonPropertyReader.writeValueField(context, json, "allow_empty", value.allowEmpty, null);
        JsonPropertyReader.writeValueField(context, json, "label_id", value.labelId, null);
        JsonPropertyReader.writeValueField(context, json, "pattern", value.pattern, null);
        JsonPropertyReader.writeValueField(context, json, "variable", value.variable, null);
        // Written after the four properties; parse does not read this key back.
        ErrorReporter2.writeConstant(context, json, "type", "regex");
        return json;
    }
}
