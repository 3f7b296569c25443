/*
 * Holds a JsonValue and turns itself into a JSONObject through the serializer kept in
 * AppConfig.services, with AppConfig.defaultContext.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonWrapper implements JsonSerializable, JsonConvertible {
   public final JsonValue settings;

   public JsonWrapper(JsonValue settings) {
      this.settings = settings;
   }

   @Override
   public final JSONObject toJson() {
      JsonParser2 serializer = (JsonParser2)AppConfig.services.serializer.getValue();
      JsonContext2 context = AppConfig.defaultContext;
      // Throws NullPointerException here if the serializer lookup returned null.
      serializer.getClass();
      return serializer.serialize(context, this);
   }
}
