/*
 * Holds a meta value and three lists, and turns itself into a JSONObject by passing itself, with a
 * shared context, to the DataBundleSerializer kept in SerializerRegistry.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class DataBundle implements JsonSerializable {
   public Integer cachedHash;
   public final List items;
   public final List tags;
   public final List extras;
   public final Animatable2 meta;

   public DataBundle(Animatable2 meta, List items, List tags, List extras) {
      this.items = items;
      this.tags = tags;
      this.extras = extras;
      this.meta = meta;
   }

   @Override
   public final JSONObject toJson() {
      // The serializer is read from the registry holder's value and cast. A value of any other
      // type throws ClassCastException.
      return ((DataBundleSerializer)SerializerRegistry.holder.dataBundleSerializer.getValue()).serialize(SerializerRegistry.context, this);
   }
}
