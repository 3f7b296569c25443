package unnamed;

import org.json.JSONObject;

public final class JsonWrapper implements kh4, JsonConvertible {
   public final kh3 settings;

   public JsonWrapper(kh3 settings) {
      this.settings = settings;
   }

   @Override
   public final JSONObject toJson() {
      xe4 serializer = (xe4)AppConfig.services.serializer.getValue();
      JsonContext2 context = AppConfig.defaultContext;
      // This fails with a NullPointerException when no serializer is available, before any
      // delegation happens.
      serializer.getClass();
      return xe4.d(context, this);
   }
}
