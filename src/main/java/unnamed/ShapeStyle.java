/*
 * An immutable holder for five JsonValue shape properties, serialized by ShapeJsonBuilder with the
 * shared AppConfig context.
 */
package unnamed;

import org.json.JSONObject;

public final class ShapeStyle implements JsonSerializable, JsonConvertible {
   public final JsonValue width;
   public final JsonValue height;
   public final JsonValue radius;
   public final JsonValue offsetX;
   public final JsonValue offsetY;

   public ShapeStyle(JsonValue width, JsonValue height, JsonValue radius, JsonValue offsetX, JsonValue offsetY) {
      this.width = width;
      this.height = height;
      this.radius = radius;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   static {
      // The static initializer calls ContextUtils.constant with TRUE, zero twice and CLAMP, and
      // discards each result.
      ContextUtils.constant(Boolean.TRUE);
      Long zero = 0L;
      ContextUtils.constant(zero);
      ContextUtils.constant(zero);
      ContextUtils.constant(ClampMode.CLAMP);
   }

   @Override
   public final JSONObject toJson() {
      // resolves the lazily created builder before use
      ShapeJsonBuilder builder = (ShapeJsonBuilder)AppConfig.components.shapeJsonBuilder.getValue();
      JsonContext2 context = AppConfig.context;
      // The static build receives the shared context and this object, and it produces the
      // JSONObject from the five fields.
      return ShapeJsonBuilder.build(context, this);
   }
}
