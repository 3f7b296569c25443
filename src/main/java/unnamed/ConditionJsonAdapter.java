/*
 * Converts conditions to and from JSON, supporting two kinds, regex and expression. parse reads
 * the type tag from the object, lets a matching registered template override it, and hands the
 * object to that kind's parser together with the template's data as a base; toJson goes the other
 * way by dispatching on the condition's class. Both directions obtain their parsers through
 * holders kept on the shared owner.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConditionJsonAdapter implements JsonParser2, JsonParser {

    /**
     * Holds the regex and expression parser holders that both parsing and serializing use.
     */
    public final ContentOwner owner;

    public ConditionJsonAdapter(ContentOwner contentOwner) {
        this.owner = contentOwner;
    }

    @Override // unnamed.JsonParser
    public final Object parse(JsonContext2 jsonContext2, JSONObject jSONObject) throws JSONException {
        jsonContext2.getClass();
        String type = ErrorReporter2.readType(jSONObject);
        // The JSON type string doubles as a template key; a type naming a stored regex template
        // resolves to regex even though the text is not literally regex.
        JsonConvertible item = jsonContext2.getTemplates().get(type);
        Object result = null;
        // Templates that are not conditions are ignored, leaving the raw type string in charge.
        Condition condition = item instanceof Condition ? (Condition) item : null;
        if (condition != null) {
            if (condition instanceof RegexCondition) {
                type = "regex";
            } else if (condition instanceof ExpressionCondition) {
                type = "expression";
            } else {
                Unreachable.noBranchMatched();
                return result;
            }
        }
        boolean isRegex = type.equals("regex");
        ContentOwner contentOwner = this.owner;
        if (isRegex) {
            RegexConditionParser regexParser = (RegexConditionParser) contentOwner.regexConditionParser.getValue();
            // The template's data, or null when there is no condition template, becomes the base
            // the parser fills from the JSON object.
            if (condition != null) {
                if (condition instanceof RegexCondition) {
                    result = ((RegexCondition) condition).value;
                } else if (condition instanceof ExpressionCondition) {
                    result = ((ExpressionCondition) condition).value;
                } else {
                    Unreachable.noBranchMatched();
                    return result;
                }
            }
            RegexConditionData regexData = (RegexConditionData) result;
            regexParser.getClass();
            RegexConditionData parsedRegex = RegexConditionParser.parse(jsonContext2, regexData, jSONObject);
            result = new RegexCondition(parsedRegex);
        } else if (type.equals("expression")) {
            ExpressionConditionParser expressionParser = (ExpressionConditionParser) contentOwner.expressionConditionParser.getValue();
            if (condition != null) {
                if (condition instanceof RegexCondition) {
                    result = ((RegexCondition) condition).value;
                } else if (condition instanceof ExpressionCondition) {
                    result = ((ExpressionCondition) condition).value;
                } else {
                    Unreachable.noBranchMatched();
                    return result;
                }
            }
            TriggerTemplate expressionData = (TriggerTemplate) result;
            expressionParser.getClass();
            TriggerTemplate parsedExpression = ExpressionConditionParser.parse(jsonContext2, expressionData, jSONObject);
            result = new ExpressionCondition(parsedExpression);
        } else {
            // Any type that is neither regex nor expression, and has no condition template, throws
            // an invalid-value error naming the type field.
            throw JsonErrors.invalidValue(jSONObject, "type", type);
        }
        return result;
    }

    @Override // unnamed.JsonParser2
    public final JSONObject serialize(JsonContext2 jsonContext2, Object obj) {
        // Casts to Condition, so any other object fails here with a ClassCastException.
        return toJson(jsonContext2, (Condition) obj);
    }

    public final JSONObject toJson(JsonContext2 jsonContext2, Condition condition) {
        jsonContext2.getClass();
        condition.getClass();
        ContentOwner contentOwner = this.owner;
        if (condition instanceof RegexCondition) {
            RegexConditionParser regexParser = (RegexConditionParser) contentOwner.regexConditionParser.getValue();
            RegexConditionData value = ((RegexCondition) condition).value;
            regexParser.getClass();
            // Each kind serializes only its wrapped data, not the wrapper.
            return RegexConditionParser.serialize(jsonContext2, value);
        }
        if (condition instanceof ExpressionCondition) {
            ExpressionConditionParser expressionParser = (ExpressionConditionParser) contentOwner.expressionConditionParser.getValue();
            TriggerTemplate value2 = ((ExpressionCondition) condition).value;
            expressionParser.getClass();
            return ExpressionConditionParser.serialize(jsonContext2, value2);
        }
        Unreachable.noBranchMatched();
        return null;
    }
}
