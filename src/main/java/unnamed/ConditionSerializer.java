/*
 * Converts a boolean expression field named "condition" between JSON and a JsonSerializableHolder;
 * serializing also writes a constant type of "expression".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConditionSerializer implements JsonParser2, JsonParser {

   @Override
   public final JsonConvertible parse(JsonContext2 context, JSONObject json) throws JSONException {
      // With no parent holder, null is passed where an inherited value would go.
      return parseCondition(context, null, json);
   }

   @Override
   public final JSONObject serialize(JsonContext2 context, Object value) {
      return toJson(context, (JsonSerializableHolder)value);
   }

   /**
    * Reads condition in a nested context, passing along the context's override flag and, when a
    * parent holder is given, its wrapped value.
    */
   public static JsonSerializableHolder parseCondition(JsonContext2 context, JsonSerializableHolder parent, JSONObject json) throws JSONException {
      context.getClass();
      boolean allowOverride = context.allowsOverride();
      JsonContext2 nestedContext = ContextUtils.nested(context);
      return new JsonSerializableHolder(AdSizeFactory.readOptionalExpression(
            nestedContext,
            json,
            "condition",
            ColorKeys.BOOLEAN,
            allowOverride,
            parent != null ? parent.wrapped : null,
            FloatRange.ANY_TO_BOOLEAN,
            JsonNullable.ALWAYS_VALID
      ));
   }

   public static JSONObject toJson(JsonContext2 context, JsonSerializableHolder holder) {
      context.getClass();
      holder.getClass();
      JSONObject json = new JSONObject();
      AdSizeFactory.writeField(context, json, "condition", holder.wrapped);
      // The type entry is written after the condition field, so each output object carries both
      // keys.
      ErrorReporter2.putConstant(context, json, "type", "expression");
      return json;
   }
}
