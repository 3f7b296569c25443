/*
 * Turns an array_remove_value template into its value. It resolves each template field as an
 * expression against the data and pairs the two results in an AppearanceSpecValue.
 */
package unnamed;

import org.json.JSONObject;

/** Resolves the "array_remove_value" action template: index and variable_name are required. */
public final class AppearanceSpecParser {
    private AppearanceSpecParser() {
    }

    public static AppearanceSpecValue resolve(JsonContext2 context, AppearanceSpecTemplate template, JSONObject data) {
        // The index is resolved under key "index" as an integer through the number-to-int
        // converter. variable_name is taken as a string with no conversion.
        Animatable2 index = DynamicValueParser.resolveExpression(context, template.index, data, "index",
                ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, JsonNullable.ALWAYS_VALID);
        Animatable2 variableName = DynamicValueParser.resolveExpression(context, template.variableName, data,
                "variable_name", ColorKeys.STRING, JsonNullable.NO_CONVERSION, JsonNullable.ALWAYS_VALID);
        return new AppearanceSpecValue(index, variableName);
    }
}
