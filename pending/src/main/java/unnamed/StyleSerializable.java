package unnamed;

import org.json.JSONObject;

public final class StyleSerializable implements JsonSerializable, JsonConvertible {
   @Override
   public final JSONObject toJson() {
      ((StyleJsonSerializer) AppConfig.component.styleSerializer.getValue()).getClass();
      return StyleJsonSerializer.toJsonStyle(AppConfig.context, this);
   }
}
