/*
 * Turns an animator reference template plus its JSON into an AnimatorRefValue. It reads only the
 * "animator_id" string, with no conversion and a validator that accepts everything.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnimatorTemplateParser implements JsonDeserializer
{
    @Override
    public final Object deserialize(final JsonContext2 jsonContext2, final JsonConvertible jsonConvertible, final JSONObject jsonObject) throws JSONException {
        final AnimatorRefTemplate animatorTemplate = (AnimatorRefTemplate)jsonConvertible;
        jsonContext2.getClass();
        animatorTemplate.getClass();
        jsonObject.getClass();
        final Object animatorId = ReaderUtils.optValue(animatorTemplate.animatorIdField, jsonObject, "animator_id", JsonNullable.noConversion, JsonNullable.alwaysValid);
        // Throws NullPointerException if optValue yields null, so a missing id aborts parsing
        // before the value is built.
        animatorId.getClass();
        return new AnimatorRefValue((String)animatorId);
    }
}
