/*
 * An immutable holder for five JsonValue text properties. toJson passes it, together with the
 * shared AppConfig context, to the text builder obtained from AppConfig.components.
 */
package unnamed;

import org.json.JSONObject;

public final class TextStyle implements JsonSerializable, JsonConvertible {
   public final JsonValue color;
   public final JsonValue size;
   public final JsonValue weight;
   public final JsonValue style;
   public final JsonValue align;

   public TextStyle(JsonValue color, JsonValue size, JsonValue weight, JsonValue style, JsonValue align) {
      this.color = color;
      this.size = size;
      this.weight = weight;
      this.style = style;
      this.align = align;
   }

   @Override
   public final JSONObject toJson() {
      return ((JsonParser2) AppConfig.components.textJsonBuilder.getValue()).serialize(AppConfig.context, this);
   }
}
