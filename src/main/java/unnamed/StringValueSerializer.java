/*
 * Converts a JSON object with a string "value" field to and from a StringValueHolder; serializing
 * also writes a constant type of "string".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringValueSerializer implements JsonParser2, JsonParser {

   @Override
   public final JsonConvertible parse(JsonContext2 context, JSONObject json) throws JSONException {
      return parseValue(context, null, json);
   }

   @Override
   public final JSONObject serialize(JsonContext2 context, Object value) {
      return toJson(context, (StringValueHolder)value);
   }

   /**
    * Reads value in a nested context, passing the parent's wrapped value (or null when there is no
    * parent) along with the context's override flag.
    */
   public static StringValueHolder parseValue(JsonContext2 context, StringValueHolder parent, JSONObject json) throws JSONException {
      context.getClass();
      boolean allowOverride = context.allowsOverride();
      JsonContext2 nestedContext = ContextUtils.nested(context);
      return new StringValueHolder(AdSizeFactory.readOptionalField(
            nestedContext, json, "value", ColorKeys.STRING, allowOverride, parent != null ? parent.wrapped : null
      ));
   }

   public static JSONObject toJson(JsonContext2 context, StringValueHolder holder) {
      context.getClass();
      holder.getClass();
      JSONObject json = new JSONObject();
      ErrorReporter2.putConstant(context, json, "type", "string");
      AdSizeFactory.writeField(context, json, "value", holder.wrapped);
      return json;
   }
}
