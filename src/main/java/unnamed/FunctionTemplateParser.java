/*
 * Converts function templates between JSON and FunctionTemplate objects, covering the arguments,
 * body, name and return_type properties. parse reads through a context derived from the caller's,
 * using the strict flag of the original context. serializeFunction writes the same properties
 * back, using the owner's stateHolder for the argument list, as parse does.
 */
package unnamed;

import com.yandex.div.json.ParsingException;
import com.yandex.div.json.ParsingExceptionReason;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class FunctionTemplateParser implements JsonParser2, JsonParser {

    public final ContentOwner owner;

    public FunctionTemplateParser(ContentOwner owner) {
        this.owner = owner;
    }

    @Override
    public final JsonConvertible parse(JsonContext2 context0, JSONObject base) throws JSONException {
        JsonContext2 context0_ = context0;
        boolean strict = context0_.isStrict();

        ContentOwner owner0 = owner;
        JsonContext2 context = ContextUtils.createContext(context0_);
        ByteBufferPool holder = owner0.stateHolder;

        JsonValue building;
        try {
            // A missing "arguments" value is the only error that gets a second attempt. The raw
            // array is read again through the optional list reader, and the original exception is
            // rethrown only if that yields null. Any other failure reason is rethrown at once.
            List parsed = ErrorReporter2.readList(context, base, "arguments", holder);
            building = new JsonPropertyReader.Value(parsed);
        } catch (ParsingException e) {
            boolean missing = e.b == ParsingExceptionReason.MISSING_VALUE;
            if (!missing) {
                throw e;
            }

            building = AdSizeFactory.readOptionalList(strict, AdSizeFactory.readRawArray(context, base, "arguments"), null);
            if (building == null) {
                throw e;
            }
        }

        JsonValue body = AdSizeFactory.readExpression(context, base, "body", strict, null);
        Validator validator = Validators.nameValidator;
        // The name is read with the shared codec and checked by Validators.nameValidator.
        JsonValue name = AdSizeFactory.readField(context, base, "name", strict, null, SharedHelpers.cachedCodec, validator);

        JsonValue built = AdSizeFactory.readField(context, base, "return_type", strict, null, ValueParsers.valueKindReader, JsonNullable.DEFAULT);
        return new FunctionTemplate(building, body, name, built);
    }

    @Override
    public final JSONObject serialize(JsonContext2 context0, Object value) {
        return serializeFunction(context0, (FunctionTemplate) value);
    }

    /**
     * Writes arguments, body and name unconditionally. return_type is written only when it holds a
     * value or a reference.
     */
    public final JSONObject serializeFunction(JsonContext2 context0, FunctionTemplate template) {
        context0.getClass();
        template.getClass();
        JSONObject curator = new JSONObject();
        AdSizeFactory.writeList(context0, curator, "arguments", template.arguments, owner.stateHolder);
        AdSizeFactory.writeExpression(context0, curator, "body", template.body);
        AdSizeFactory.writeExpression(context0, curator, "name", template.name);
        JsonValue return_type = template.returnType;
        // A concrete return type is written as its typeName under "return_type", and a reference
        // goes under "$return_type". Any other JsonValue kind, or a null value, writes nothing. A
        // JSONException from put is logged, so the other fields are still returned.
        if (return_type instanceof JsonPropertyReader.Value) {
            Object value = ((JsonPropertyReader.Value) return_type).value;
            if (value != null) {
                try {
                    ValueKind type = (ValueKind) value;
                    curator.put("return_type", type.typeName);
                } catch (JSONException e) {
                    context0.getLogger().logError(e);
                }
            }

        } else if (return_type instanceof JsonPropertyReader.Reference) {
            JsonPropertyReader.Reference representation = (JsonPropertyReader.Reference) return_type;
            ErrorReporter2.writeValue(context0, curator, "$return_type", representation.reference);
        }

        return curator;
    }
}
