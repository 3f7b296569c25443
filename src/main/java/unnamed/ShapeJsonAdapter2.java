/*
 * Converts a shape between JSON and a SerializableRequest. The shape has an optional corner_radius
 * expression and an optional stroke. Parsing and serialization use the same keys and the same
 * stroke adapter from contentOwner, so a written object can be read back.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShapeJsonAdapter2 implements JsonSerializer2, JsonParser {
   public final ContentOwner contentOwner;

   public ShapeJsonAdapter2(ContentOwner contentOwner) {
      this.contentOwner = contentOwner;
   }

   @Override
   public final Object parse(JsonContext2 context, JSONObject json) throws JSONException {
      // corner_radius is an optional expression checked by FloatRange.NUMBER_TO_INT with no default;
      // stroke is optional and parsed by the owner's stroke adapter.
      return new SerializableRequest(DynamicValueParser.readOptionalExpression(context, json, "corner_radius", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, ContextUtils.typeHelper, null), (ConditionNode)ErrorReporter2.readOptional(context, json, "stroke", this.contentOwner.strokeAdapter));
   }

   @Override
   public final JSONObject serialize(JsonContext2 context, Object value) {
      // value must be a SerializableRequest, or the cast fails.
      return this.serializeShape(context, (SerializableRequest)value);
   }

   public final JSONObject serializeShape(JsonContext2 $context, SerializableRequest model) {
      JSONObject json = new JSONObject();
      // model.context holds the corner radius expression written under corner_radius.
      DynamicValueParser.writeExpression($context, json, "corner_radius", model.context);
      // model.settings holds the stroke, written through the same adapter parse uses to read it.
      ErrorReporter2.writeOptional($context, json, "stroke", model.settings, this.contentOwner.strokeAdapter);
      return json;
   }
}
