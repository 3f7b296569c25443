/*
 * Holds start, duration and end data sources for a property animation, and turns itself into JSON
 * through the app component's animation serializer and the shared app context.
 */
package unnamed;

import org.json.JSONObject;

public final class PropertyAnimationSpec implements JsonSerializable, JsonConvertible {
   public final DataSource startValue;
   public final DataSource durationValue;
   public final DataSource endValue;

   /**
    * Note the argument order: start, duration, end.
    */
   public PropertyAnimationSpec(DataSource start, DataSource duration, DataSource end) {
      super();
      this.startValue = start;
      this.endValue = end;
      this.durationValue = duration;
   }

   @Override
   public final JSONObject toJson() {
      return ((JsonParser2) AppConfig.component.animationSerializer.getValue()).serialize(AppConfig.context, this);
   }
}
