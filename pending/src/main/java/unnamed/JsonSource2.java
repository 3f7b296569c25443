/*
 * Wraps one JsonValue and converts itself to a JSONObject by fetching the shared
 * JsonSource2Serializer from AppConfig.components and serializing with the global
 * AppConfig.environment.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonSource2 implements JsonSerializable, JsonConvertible {
   public final JsonValue source;

   public JsonSource2(JsonValue source) {
      this.source = source;
   }

   @Override
   public final JSONObject toJson() {
      JsonSource2Serializer serializer = (JsonSource2Serializer) AppConfig.components.jsonSource2Serializer.getValue();
      ParseEnvironment environment = AppConfig.environment;
      serializer.getClass();
      return JsonSource2Serializer.serialize(environment, this);
   }
}
