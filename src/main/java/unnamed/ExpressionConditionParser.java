/*
 * Converts the expression validator template between JSON and TriggerTemplate. parse reads four
 * properties, each falling back to the matching field of a parent template when one is given.
 * serialize writes the same four back, then adds the constant type tag.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The "expression" input validator template's JSON (ConditionJsonAdapter): its properties read and
 * written as JsonPropertyReader does; a parent template's properties stand in for absent ones.
 */
public final class ExpressionConditionParser {
    public static TriggerTemplate parse(JsonContext2 context, TriggerTemplate parent, JSONObject json) {
        // Read once and passed to every field, so all four properties follow the same override
        // setting.
        boolean overridable = context.getAllowPropertyOverride();
        // allow_empty and condition are boolean expressions converted through ANY_TO_BOOLEAN.
        // label_id is a string expression with no converter. variable is read as a plain value,
        // not an expression.
        return new TriggerTemplate(
                JsonPropertyReader.readExpressionField(context, json, "allow_empty", ColorKeys.BOOLEAN, overridable,
                        parent != null ? parent.allowEmpty : null, FloatRange.ANY_TO_BOOLEAN, null),
                JsonPropertyReader.readExpressionField(context, json, "condition", ColorKeys.BOOLEAN, overridable,
                        parent != null ? parent.condition : null, FloatRange.ANY_TO_BOOLEAN, null),
                JsonPropertyReader.readExpressionField(context, json, "label_id", ColorKeys.STRING, overridable,
                        parent != null ? parent.labelId : null, null, null),
                JsonPropertyReader.readValueField(context, json, "variable", overridable,
                        parent != null ? parent.variable : null, null, null));
    }

    public static JSONObject serialize(JsonContext2 context, TriggerTemplate value) {
        JSONObject json = new JSONObject();
        JsonPropertyReader.writeValueField(context, json, "allow_empty", value.allowEmpty, null);
        JsonPropertyReader.writeValueField(context, json, "condition", value.condition, null);
        JsonPropertyReader.writeValueField(context, json, "label_id", value.labelId, null);
        JsonPropertyReader.writeValueField(context, json, "variable", value.variable, null);
        // parse never reads this key back.
        ErrorReporter2.writeConstant(context, json, "type", "expression");
        return json;
    }
}
