/*
 * Immutable pair of start and end KeyValues. It serialises itself by passing itself and
 * AppConfig.context to the keyEncoder held in AppConfig.serializers.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonSerializableKey implements JsonSerializable, JsonConvertible {
   public final KeyValue startKey;
   public final KeyValue endKey;

   public JsonSerializableKey(final KeyValue startKey, final KeyValue endKey) {
      super();
      this.startKey = startKey;
      this.endKey = endKey;
   }

   @Override
   public final JSONObject toJson() {
      return ((JsonParser2)AppConfig.serializers.keyEncoder.getValue()).serialize(AppConfig.context, this);
   }
}
