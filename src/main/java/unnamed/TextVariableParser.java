/*
 * Builds a ValueWithType from JSON. It reads an optional locale through
 * ReaderUtils.optColorDefault using the resolver's locale, and a required raw_text_variable
 * string. deserialize casts the resolver to CurrencyFormat and delegates.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TextVariableParser implements JsonDeserializer {
    public static ValueWithType parseTextVariable(JsonContext2 jc, CurrencyFormat resolver, JSONObject data) throws JSONException {
        // The getClass calls throw NullPointerException at once for a null argument.
        jc.getClass();
        resolver.getClass();
        data.getClass();
        Animatable2 locale = ReaderUtils.optColorDefault(jc, resolver.locale, data, "locale", ColorKeys.STRING);
        Object rawTextVariable = ReaderUtils.optValue(resolver.rawTextVariable, data, "raw_text_variable", JsonNullable.DEFAULT_CHECK, JsonNullable.DEFAULT_READER);
        // A null raw_text_variable fails here, before the String cast.
        rawTextVariable.getClass();
        return new ValueWithType(locale, (String) rawTextVariable);
    }

    @Override
    public final Object deserialize(JsonContext2 jc, JsonConvertible resolver, JSONObject data) throws JSONException {
        return parseTextVariable(jc, (CurrencyFormat) resolver, data);
    }
}
