package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Resolves an expression input filter template against its data: its condition is required. */
public final class HolderFactory {
    public static FilterCondition parseHolder(JsonContext2 context, ExpressionFilterTemplate template, JSONObject data) throws JSONException {
        return new FilterCondition(ReaderUtils.resolveExpression(context, template.condition, data, "condition",
                ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, JsonNullable.ALWAYS_VALID));
    }
}
