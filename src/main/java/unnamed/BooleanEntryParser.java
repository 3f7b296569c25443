/*
 * Builds a BooleanEntry from the "name" and "value" keys of a JSON object, reading each key
 * together with the matching template field. deserialize is the generic entry point and only casts
 * the template.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class BooleanEntryParser implements JsonDeserializer {
    public static BooleanEntry parseBooleanEntry(JsonContext2 context, BooleanEntryTemplate template, JSONObject json)
            throws JSONException {
        context.getClass();
        template.getClass();
        json.getClass();

        String name = (String)
                ReaderUtils.optValue(template.name, json, "name", JsonNullable.IDENTITY, JsonNullable.ALWAYS_VALID);
        // A null name throws NullPointerException here, before the value is read.
        name.getClass();
        // booleanValue() also throws NullPointerException if the read yields null.
        boolean booleanValue = ((Boolean)
                ReaderUtils.optValue(template.value, json, "value", FloatRange.ANY_TO_BOOLEAN, JsonNullable.ALWAYS_VALID))
                .booleanValue();
        return new BooleanEntry(name, booleanValue);
    }

    @Override
    public final Object deserialize(JsonContext2 context, JsonConvertible template, JSONObject json) throws JSONException {
        return parseBooleanEntry(context, (BooleanEntryTemplate) template, json);
    }
}
