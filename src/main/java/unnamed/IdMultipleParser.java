/*
 * Builds an IdMultipleResult from a JSON object by resolving an "id" string expression and a
 * "multiple" boolean expression, passing the ParserPair's matching fields to the resolver.
 * deserialize is the interface entry point and simply casts its data to ParserPair.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdMultipleParser implements JsonDeserializer {
    public static IdMultipleResult parse(JsonContext2 context, ParserPair parser, JSONObject json) throws JSONException {
        // Each getClass call throws NullPointerException at once if its argument is null.
        context.getClass();
        parser.getClass();
        json.getClass();
        // requireNonNull makes an unresolved id an error, while a null multiple is passed through.
        return new IdMultipleResult(Objects.requireNonNull(DynamicValueParser.resolveOptionalExpression(context, parser.id, json, "id", ColorKeys.STRING)), DynamicValueParser.resolveOptionalExpression(context, parser.multiple, json, "multiple", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN));
    }

    @Override
    public final Object deserialize(JsonContext2 context, JsonConvertible data, JSONObject json) throws JSONException {
        return parse(context, (ParserPair) data, json);
    }
}
