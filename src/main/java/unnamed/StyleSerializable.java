/*
 * Serializes itself to JSON with the app component's style serializer and the shared app context;
 * getClass fails early if that serializer is null.
 */
package unnamed;

import org.json.JSONObject;

public final class StyleSerializable implements JsonSerializable, JsonConvertible {
   @Override
   public final JSONObject toJson() {
      JsonParser2 serializer = (JsonParser2) AppConfig.component.styleSerializer.getValue();
      serializer.getClass();
      return serializer.serialize(AppConfig.context, this);
   }
}
