/*
 * Turns a timer action template into its value. It resolves the action and id fields as
 * expressions against the data and pairs them in an AppearanceStepValue.
 */
package unnamed;

import org.json.JSONObject;

/** Resolves the "timer" action template: action and id are required. */
public final class AppearanceStepParser {
    private AppearanceStepParser() {
    }

    public static AppearanceStepValue resolve(JsonContext2 context, AppearanceStepTemplate template, JSONObject data) {
        // The action is resolved through ActionPayload's type helper and parsed from its string
        // form. The id stays a plain string with no conversion.
        Animatable2 action = DynamicValueParser.resolveExpression(context, template.action, data, "action",
                ActionPayload.TYPE_HELPER, ActionPayload.FROM_STRING, JsonNullable.ALWAYS_VALID);
        Animatable2 id = DynamicValueParser.resolveExpression(context, template.id, data, "id",
                ColorKeys.STRING, JsonNullable.NO_CONVERSION, JsonNullable.ALWAYS_VALID);
        return new AppearanceStepValue(action, id);
    }
}
