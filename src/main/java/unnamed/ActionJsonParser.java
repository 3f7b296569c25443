/*
 * Converts a timer-style action step between JSON and an AppearanceStepValue that holds an
 * "action" expression and an "id" expression. The static methods hold the logic, and the instance
 * parse/serialize overrides only delegate to them.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionJsonParser implements JsonSerializer2, JsonParser {
   
   public static AppearanceStepValue parseAction(JsonContext2 context, JSONObject data) throws JSONException {
      // getClass() on the context is a plain null check: a null context throws before anything is
      // read.
      context.getClass();
      // "action" is read as an expression of ActionPayload values and "id" as a string expression;
      // the two results fill the value's constructor in that order.
      return new AppearanceStepValue(
              (Animatable2)
                      DynamicValueParser.readExpression(context,
                              data,
                              "action",
                              ActionPayload.TYPE_HELPER,
                              ActionPayload.FROM_STRING,
                              JsonNullable.ALWAYS),
              (Animatable2)
                      DynamicValueParser.readExpression(context,
                              data,
                              "id",
                              ColorKeys.STRING,
                              JsonNullable.NEVER,
                              JsonNullable.ALWAYS));
   }
   
   public static JSONObject serializeAction(
           JsonContext2 context,
           AppearanceStepValue data
   ) {
      context.getClass();
      data.getClass();
      JSONObject result = new JSONObject();
      Animatable2 action = data.action;
      Object it = action.getRawValue();
      
      try {
         // A ColorStaticSource action is written with its raw value as-is; any other action's raw
         // value is cast to ActionPayload, and only its value field is written.
         if(!(action instanceof ColorStaticSource)) {
            ActionPayload value = (ActionPayload)it;
            value.getClass();
            result.put("action", value.value);
         } else {
            result.put("action", it);
         }
      } catch (JSONException e) {
         // A failed put is logged rather than thrown, so "id" and "type" are still written below.
         context.getLogger().logError(e);
      }
      
      DynamicValueParser.writeExpression(context, result, "id", data.id);
      // "type" is fixed to "timer", whatever the action holds.
      ErrorReporter2.writeString(context, result, "type", "timer");
      return result;
   }
   
   @Override
   public final Object parse(JsonContext2 context, JSONObject data) throws JSONException {
      return parseAction(context, data);
   }
   
   @Override
   public final JSONObject serialize(JsonContext2 context, Object obj) {
      return serializeAction(context, (AppearanceStepValue) obj);
   }
}
