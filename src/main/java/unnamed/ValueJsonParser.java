/*
 * Builds a ParamSource from the "value" entry of a JSON object; deserialize is the interface entry
 * point and casts its argument to ValueArgs.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueJsonParser implements JsonDeserializer {
    public static ParamSource parseValue(JsonContext2 context, ValueArgs args, JSONObject json) throws JSONException {
        // The getClass calls fail fast with a NullPointerException on any null argument.
        context.getClass();
        args.getClass();
        json.getClass();
        // requireNonNull turns a null result from the helper into a NullPointerException.
        return new ParamSource(Objects.requireNonNull(ReaderUtils.optColorWithMapper(context, args.value, json, "value", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT)));
    }

    @Override // unnamed.JsonDeserializer
    public final Object deserialize(JsonContext2 context, JsonConvertible convertible, JSONObject json) throws JSONException {
        return parseValue(context, (ValueArgs) convertible, json);
    }
}
