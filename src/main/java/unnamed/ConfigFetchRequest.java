/*
 * Holds a Node2 store and a millisecond timestamp, and produces its JSON form by passing itself,
 * with AppConfig's shared context, to the serializer kept in AppConfig's registry.
 */
package unnamed;

import org.json.JSONObject;

public final class ConfigFetchRequest implements JsonSerializable {
   public final Node2 store;
   public final long timestampMillis;

   public ConfigFetchRequest(Node2 store, long timestampMillis) {
      this.store = store;
      this.timestampMillis = timestampMillis;
   }

   @Override
   public final JSONObject toJson() {
      return ((JsonParser2)AppConfig.registry.configFetchRequestSerializer.getValue()).serialize(AppConfig.context, this);
   }
}
