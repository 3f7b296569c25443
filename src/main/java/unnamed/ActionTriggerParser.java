/*
 * Reads a trigger description from JSON into a ComputedValueJson. deserialize casts the template
 * and forwards to the static parseTrigger. parseTrigger reads each of its four values from a JSON
 * key, using the template field that pairs with that key.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionTriggerParser implements JsonDeserializer {

    @Override // unnamed.JsonDeserializer
    public final Object deserialize(JsonContext2 jsonContext, JsonConvertible jsonConvertible, JSONObject jSONObject) throws JSONException {
        // The cast assumes the caller passes a TriggerTemplate; any other JsonConvertible throws
        // ClassCastException.
        return parseTrigger(jsonContext, (TriggerTemplate) jsonConvertible, jSONObject);
    }

    public static ComputedValueJson parseTrigger(JsonContext2 jsonContext, TriggerTemplate triggerTemplate, JSONObject data) throws JSONException {
        // These getClass calls throw NullPointerException at once when any argument is null,
        // before any reading starts.
        jsonContext.getClass();
        triggerTemplate.getClass();
        data.getClass();
        JsonValue template = triggerTemplate.allowEmpty;
        Animatable2 allowEmptyExpr = ReaderUtils.optColorWithValue(jsonContext, template, data, "allow_empty", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, TriggerDefaults.allowEmpty);
        // Falls back to the shared default when the reader returns null, so the result holds the
        // default expression rather than null.
        if (allowEmptyExpr == null) {
            allowEmptyExpr = TriggerDefaults.allowEmpty;
        }
        Animatable2 conditionExpr = ReaderUtils.optColorWithMapper(jsonContext, triggerTemplate.condition, data, "condition", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN);
        Animatable2 labelIdExpr = ReaderUtils.optColor(jsonContext, triggerTemplate.labelId, data, "label_id", ColorKeys.STRING);
        Object variableValue = ReaderUtils.optValue(triggerTemplate.variable, data, "variable", JsonNullable.defaultCheck, JsonNullable.defaultHandler);
        // condition and label_id may remain null. variable is cast to String, so a non-string
        // value throws ClassCastException.
        return new ComputedValueJson(allowEmptyExpr, conditionExpr, labelIdExpr, (String) variableValue);
    }
}
