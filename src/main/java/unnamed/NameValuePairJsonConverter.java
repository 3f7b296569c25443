/*
 * Converts NameValuePair objects to and from JSON of the shape {name, type, value}. parse and
 * serialize delegate to the two static methods and only add a cast. Reading requires "name" and
 * "value" and ignores "type", while writing always emits "string" as the type. The context is used
 * only when writing, through ErrorReporter2.putField.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads and writes `{name, type, value}` objects whose value is a string. */
public final class NameValuePairJsonConverter implements JsonSerializer2, JsonParser {
   public static NameValuePair pairFromJson(final JsonContext2 context, final JSONObject json) throws JSONException {
      Object name = json.opt("name");
      // An explicit JSON null is treated like an absent key, so both cases raise the same
      // missing-field error.
      if (name == JSONObject.NULL) {
         name = null;
      }
      if (name == null) {
         throw JsonErrors.missing("name", json);
      } else {
         // A non-string name or value fails these casts with ClassCastException; for example,
         // {"name":"a","value":5} is not converted to text.
         String nameText = (String) name;
         Object value = json.opt("value");
         if (value == JSONObject.NULL) {
            value = null;
         }
         if (value == null) {
            throw JsonErrors.missing("value", json);
         } else {
            return new NameValuePair(nameText, (String) value);
         }
      }
   }

   public static JSONObject pairToJson(final JsonContext2 context, final NameValuePair pair) {
      JSONObject json = new JSONObject();
      ErrorReporter2.putField(context, json, "name", pair.key);
      // The type is fixed, so reading this output back yields the same pair, because parsing never
      // looks at "type".
      ErrorReporter2.putField(context, json, "type", "string");
      ErrorReporter2.putField(context, json, "value", pair.value);
      return json;
   }

   @Override
   public final Object parse(final JsonContext2 context, final JSONObject json) throws JSONException {
      return pairFromJson(context, json);
   }

   @Override
   public final JSONObject serialize(final JsonContext2 context, final Object value) {
      return pairToJson(context, (NameValuePair) value);
   }
}
