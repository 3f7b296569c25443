/*
 * Converts currency text-format settings between JSON and CurrencyFormat. parseCurrency reads the
 * optional "locale" expression and "raw_text_variable" fields, and uses an optional template
 * object's values as fallbacks. serializeCurrency writes the same two fields plus a fixed type
 * tag. The interface methods parse and serialize delegate to these two, with parse passing no
 * template.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CurrencyTextParser implements JsonParser2, JsonParser {
    public static CurrencyFormat parseCurrency(JsonContext2 jsonContext2, CurrencyFormat currencyFormat, JSONObject jsonObject) throws JSONException {
        jsonContext2.getClass();
        // The override flag is read from the caller's context before ContextUtils derives the
        // restricted context, and both values are handed to every field read.
        boolean allowOverride = jsonContext2.getAllowPropertyOverride();
        JsonContext2 restricted = ContextUtils.restrictPropertyOverride(jsonContext2);
        // Each field read falls back to the template's value, or to null when no template is
        // given.
        CurrencyFormat currencyFormat2 = new CurrencyFormat(
                /* locale= */ AdSizeFactory.readOptionalExpressionField(restricted, jsonObject, "locale", ColorKeys.STRING, allowOverride,
                        currencyFormat != null ? currencyFormat.locale : null, JsonNullable.CONVERTER, JsonNullable.VALIDATOR),
                /* textVariable= */ AdSizeFactory.readOptionalField(restricted, jsonObject, "raw_text_variable", allowOverride,
                        currencyFormat != null ? currencyFormat.rawTextVariable : null)
        );
        return currencyFormat2;
    }

    public static JSONObject serializeCurrency(JsonContext2 jsonContext, CurrencyFormat currencyFormat) {
        jsonContext.getClass();
        currencyFormat.getClass();
        JSONObject jSONObject = new JSONObject();
        AdSizeFactory.writeExpressionField(jsonContext, jSONObject, "locale", currencyFormat.locale);
        AdSizeFactory.writeField(jsonContext, jSONObject, "raw_text_variable", currencyFormat.rawTextVariable);
        // Written unconditionally, so every serialized object carries type "currency" whatever the
        // field values are.
        ErrorReporter2.writeValue(jsonContext, jSONObject, "type", "currency");
        return jSONObject;
    }

    @Override
    public final JsonConvertible parse(JsonContext2 context, JSONObject data) throws JSONException {
        return parseCurrency(context, null, data);
    }

    @Override
    public final JSONObject serialize(JsonContext2 context, Object value) {
        return serializeCurrency(context, (CurrencyFormat) value);
    }
}
