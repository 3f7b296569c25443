/*
 * Holds two JSON values and gets its JSON form by handing itself, with the shared parsing context,
 * to the pair serializer held in the app configuration.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPairHolder implements JsonSerializable, JsonConvertible {
   public final JsonValue first;
   public final JsonValue second;

   public JsonPairHolder(JsonValue first, JsonValue second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final JSONObject toJson() {
      return ((JsonParser2) AppConfig.components.pairSerializer.getValue()).serialize(AppConfig.parsingContext, this);
   }
}
