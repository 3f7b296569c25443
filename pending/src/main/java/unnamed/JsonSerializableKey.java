package unnamed;

import org.json.JSONObject;

public final class JsonSerializableKey implements JsonWritable, JsonConvertible {
   public final KeyValue startKey;
   public final KeyValue endKey;

   public JsonSerializableKey(final KeyValue startKey, final KeyValue endKey) {
      super();
      this.startKey = startKey;
      this.endKey = endKey;
   }

   @Override
   public final JSONObject writeJson() {
      // Encoding is handed to the key encoder held by AppConfig.serializers, using
      // AppConfig.context.
      return ((JsonEncoder)AppConfig.serializers.keyEncoder.getValue()).encode(AppConfig.context, this);
   }
}
