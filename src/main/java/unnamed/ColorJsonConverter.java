/*
 * Converts between JSON objects holding a single "color" key and Color2 models. parse builds the
 * model from whatever DynamicValueParser reads under "color", and serialize casts its argument and
 * hands it to colorToJson. colorToJson writes the raw value of a ColorStaticSource unchanged and
 * formats any other source's value as hex. A JSONException during writing is logged, and the
 * object is returned as far as it was filled.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads and writes `{color}` objects. */
public final class ColorJsonConverter implements JsonSerializer2, JsonParser {
   public static JSONObject colorToJson(final JsonContext2 context, final Color2 model) {
      JSONObject json = new JSONObject();
      Animatable2 source = model.value;
      Object value = source.getRawValue();
      // Only a ColorStaticSource keeps its raw value as is; for any other source the raw value
      // must be a Number, or the cast below throws ClassCastException, which the catch does not
      // handle.
      boolean isStatic = source instanceof ColorStaticSource;
      try {
         if (!isStatic) {
            // computed values are written as a formatted color
            json.put("color", ColorFormat.toHex(((Number) value).intValue()));
            return json;
         }
         json.put("color", value);
         return json;
      } catch (JSONException e) {
         // The error goes to the context's logger instead of propagating, so the caller gets an
         // object that may lack "color".
         context.getLogger().logError(e);
         return json;
      }
   }

   @Override
   public final Object parse(final JsonContext2 context, final JSONObject json) throws JSONException {
      // A null "color" is accepted because of JsonNullable.ALWAYS_VALID, and string input is
      // converted through FloatRange.STRING_TO_COLOR.
      return new Color2(DynamicValueParser.readExpression(context, json, "color", ColorKeys.COLOR, FloatRange.STRING_TO_COLOR, JsonNullable.ALWAYS_VALID));
   }

   @Override
   public final JSONObject serialize(final JsonContext2 context, final Object value) {
      return colorToJson(context, (Color2) value);
   }
}
