/*
 * Converts between JSON and UrlValue for a URL source. Encoding writes the constant type "url" and
 * the URI as a string under "value". Parsing reads "value" as a URI through a child context and
 * passes readField any parent value.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class UrlSourceConverter implements JsonParser2, JsonParser {
   @Override
   public final JSONObject serialize(JsonContext2 context, Object value) {
      return encodeUrlSource(context, (UrlValue)value);
   }

   @Override
   public final JsonConvertible parse(JsonContext2 context, JSONObject json) throws JSONException {
      // A top-level parse has no parent, so readField gets null as the parent value.
      return parseUrlSource(context, null, json);
   }

   public static UrlValue parseUrlSource(JsonContext2 context, UrlValue parent, JSONObject json) throws JSONException {
      // Override permission comes from the caller's context and is read before the child context
      // is derived.
      boolean overridable = context.allowsOverride();
      JsonContext2 childContext = ContextUtils.childContext(context);
      return new UrlValue(AdSizeFactory.readField(childContext, json, "value", ColorKeys.URI, overridable, parent != null ? parent.value : null, FloatRange.STRING_TO_URI, JsonNullable.ALWAYS_VALID));
   }

   public static JSONObject encodeUrlSource(JsonContext2 context, UrlValue value) {
      JSONObject json = new JSONObject();
      ErrorReporter2.putConstant(context, json, "type", "url");
      AdSizeFactory.writeField(value.value, FloatRange.URI_TO_STRING, context, "value", json);
      return json;
   }
}
