package unnamed;

import org.json.JSONObject;

public final class JsonPairHolder implements JsonSource, JsonConvertible {
   public final JsonField first;
   public final JsonField second;

   public JsonPairHolder(JsonField first, JsonField second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final JSONObject toJson() {
      // initializes the shared serializer before it is used
      AppConfig.components.pairSerializer.getValue();
      return PairJsonSerializer.serialize(AppConfig.parsingContext, this);
   }
}
