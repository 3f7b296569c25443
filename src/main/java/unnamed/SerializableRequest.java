/*
 * Pairs an Animatable2 with a ConditionNode and serializes itself by passing this object, with the
 * shared JSON context, to the shape serializer taken from AppConfig.
 */
package unnamed;

import org.json.JSONObject;

public final class SerializableRequest implements JsonSerializable {
   public final Animatable2 context;
   public final ConditionNode settings;
   public Integer cachedId;

   @Override
   public final JSONObject toJson() {
      ShapeJsonAdapter2 adapter = (ShapeJsonAdapter2)AppConfig.serializers.shapeSerializer.getValue();
      return adapter.serializeShape(AppConfig.jsonContext, this);
   }

   public SerializableRequest(Animatable2 context, ConditionNode settings) {
      this.context = context;
      this.settings = settings;
   }
}
