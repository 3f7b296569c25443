/*
 * JSON converter for timer actions. fromJson reads an "action" property and an optional "id" into
 * TimerData, and passes the matching values of a parent TimerData when one is given. toJson writes
 * both properties and then a "type" of "timer". Parsing through the JsonParser interface always
 * passes no parent.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimerActionAdapter implements JsonParser2, JsonParser {
   public static TimerData fromJson(final JsonContext2 context, final TimerData parent, final JSONObject json) throws JSONException {
      context.getClass();
      // The strict flag is read from the original context before it is resolved, and both property
      // reads use that flag with the resolved context.
      boolean strict = context.isStrict();
      JsonContext2 resolved = ContextUtils.resolveContext(context);
      return new TimerData(
            AdSizeFactory.readProperty(resolved, json, "action", ActionPayload.TYPE_HELPER, strict, parent != null ? parent.action : null, ActionPayload.FROM_STRING, JsonNullable.DEFAULT),
            AdSizeFactory.readOptionalProperty(resolved, json, "id", ColorKeys.STRING, strict, parent != null ? parent.id : null));
   }

   public static JSONObject toJson(final JsonContext2 context, final TimerData timer) {
      context.getClass();
      timer.getClass();
      JSONObject json = new JSONObject();
      AdSizeFactory.writeProperty(timer.action, ActionPayload.TO_STRING, context, "action", json);
      AdSizeFactory.writeOptionalProperty(context, json, "id", timer.id);
      ErrorReporter2.writeStringField(context, json, "type", "timer");
      return json;
   }

   @Override
   public final JsonConvertible parse(final JsonContext2 context, final JSONObject json) throws JSONException {
      return fromJson(context, null, json);
   }

   @Override
   public final JSONObject serialize(final JsonContext2 context, final Object value) {
      return toJson(context, (TimerData)value);
   }
}
