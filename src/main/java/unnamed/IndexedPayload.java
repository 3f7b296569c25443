/*
 * Serializes itself to JSON through the app-wide serializer component and the shared JSON context.
 */
package unnamed;

import org.json.JSONObject;

public final class IndexedPayload implements JsonSerializable {
   
   public Integer index;
   
   @Override
   public final JSONObject toJson() {
      SolidFillAdapter cfSerializer = (SolidFillAdapter) AppConfig.components.serializer.getValue();
      JsonContext2 context = AppConfig.jsonContext;
      // A null check on the serializer before the static call.
      cfSerializer.getClass();
      return SolidFillAdapter.toJson(context, this);
   }
}
