/*
 * Holds five JsonValue fields, assigned once in the constructor. It turns itself into a JSONObject
 * by passing itself and the global AppConfig.environment to the FocusStyleCodec looked up from
 * AppConfig.components.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayloadFive implements JsonSerializable, JsonConvertible {
   public final JsonValue first;
   public final JsonValue second;
   public final JsonValue third;
   public final JsonValue fourth;
   public final JsonValue fifth;

   public JsonPayloadFive(JsonValue first, JsonValue second, JsonValue third, JsonValue fourth, JsonValue fifth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final JSONObject toJson() {
      return ((FocusStyleCodec)AppConfig.components.focusStyleCodec.getValue()).encode(AppConfig.environment, this);
   }
}
