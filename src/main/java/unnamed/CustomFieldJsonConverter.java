/*
 * Converts a custom field to and from JSON. On output, serialize casts the value and hands it to
 * toJson, which writes the name and then writes the type in one of two forms. A concrete kind goes
 * under "type" as its type name, and a reference goes under "$type". On input, parse reads "name"
 * and "type" through a child context, using the parent context's lenient flag.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CustomFieldJsonConverter implements JsonParser2, JsonParser {
    @Override
    public final JSONObject serialize(JsonContext2 context, Object value) {
        return toJson(context, (CustomField) value);
    }

    public static JSONObject toJson(JsonContext2 context, CustomField field) {
        // These getClass calls act as null checks: a null context or field throws
        // NullPointerException before any JSON is built.
        context.getClass();
        field.getClass();
        JSONObject object = new JSONObject();
        AdSizeFactory.writeString(context, object, "name", field.name);
        JsonValue type = field.type;
        // A type that is neither a Value nor a Reference, or a Value whose content is null, leaves
        // both type keys out of the output.
        if (type instanceof JsonPropertyReader.Value) {
            Object value = ((JsonPropertyReader.Value) type).value;
            if (value != null) {
                try {
                    object.put("type", ((ValueKind) value).typeName);
                } catch (JSONException exception) {
                    // A failed put is reported to the context's error reporter instead of thrown,
                    // so the object is still returned, holding only the name.
                    context.getErrorReporter().report(exception);
                }
            }
        } else if (type instanceof JsonPropertyReader.Reference) {
            ErrorReporter2.writeStringValue(context, object, "$type", ((JsonPropertyReader.Reference) type).reference);
        }
        return object;
    }

    @Override
    public final JsonConvertible parse(JsonContext2 context, JSONObject object) throws JSONException {
        context.getClass();
        boolean lenient = context.isLenient();
        // Both fields are read through a child of the given context, but leniency comes from the
        // parent, read before the child is made.
        JsonContext2 child = ContextUtils.createChild(context);
        return new CustomField(
                AdSizeFactory.readString(child, object, "name", lenient, null),
                AdSizeFactory.readValue(
                        child, object, "type", lenient, null,
                        ValueParsers.valueKindReader, JsonNullable.DEFAULT));
    }
}
