/*
 * Reads and writes solid-fill JSON. Parsing builds SolidFillData from the "color" and "is_enabled"
 * fields. Serializing writes those two fields plus "type" set to "solid". parseSolidFill takes an
 * optional base whose values are passed as fallbacks for each field, and parse always passes null
 * for it.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SolidFillParser implements JsonParser2, JsonParser {
   @Override
   public final JsonConvertible parse(JsonContext2 context, JSONObject json) throws JSONException {
      return parseSolidFill(context, null, json);
   }

   @Override
   public final JSONObject serialize(JsonContext2 context, Object value) {
      return serializeSolidFill(context, (SolidFillData) value);
   }

   public static JSONObject serializeSolidFill(JsonContext2 context, SolidFillData data) {
      context.getClass();
      data.getClass();
      JSONObject json = new JSONObject();
      AdSizeFactory.writeColor(data.color, FloatRange.COLOR_TO_STRING, context, "color", json);
      AdSizeFactory.writeBool(context, json, "is_enabled", data.isEnabled);
      ErrorReporter2.writeString(context, json, "type", "solid");
      return json;
   }

   public static SolidFillData parseSolidFill(JsonContext2 context, SolidFillData base, JSONObject json) throws JSONException {
      context.getClass();
      // Lenient mode is read from the original context and passed to both reads, while the reads
      // themselves get the wrapped context.
      boolean lenient = context.isLenient();
      JsonContext2 wrapped = ContextUtils.wrap(context);
      JsonNullable.PassThrough validator;
      // Both fields share the ALWAYS_VALID validator, assigned inside the first read's argument
      // list and reused in the second.
      return new SolidFillData(
            AdSizeFactory.readColor(wrapped, json, "color", ColorKeys.COLOR, lenient, base != null ? base.color : null, FloatRange.STRING_TO_COLOR, validator = JsonNullable.ALWAYS_VALID),
            AdSizeFactory.readBool(wrapped, json, "is_enabled", ColorKeys.BOOLEAN, lenient, base != null ? base.isEnabled : null, FloatRange.ANY_TO_BOOLEAN, validator));
   }
}
