/*
 * Holds two JsonValue sources and serializes itself by passing itself, with the shared AppConfig
 * environment, to the pair serializer taken from the app components.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPair2 implements JsonSerializable, JsonConvertible {
   public final JsonValue firstSource;
   public final JsonValue secondSource;

   public JsonPair2(JsonValue firstSource, JsonValue secondSource) {
      this.firstSource = firstSource;
      this.secondSource = secondSource;
   }

   @Override
   public final JSONObject toJson() {
      JsonParser2 serializer = (JsonParser2) AppConfig.components.pairSerializer.getValue();
      JsonContext2 environment = AppConfig.environment;
      // getClass() throws NullPointerException early if the serializer value is null.
      serializer.getClass();
      return serializer.serialize(environment, this);
   }
}
