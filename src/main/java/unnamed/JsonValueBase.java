/*
 * Base for wrapper values that can serialize themselves. getValue() unwraps the payload field of
 * the concrete subclass, and toJson() passes this object to the shared value serializer along with
 * the AppConfig environment.
 */
package unnamed;

import org.json.JSONObject;

public abstract class JsonValueBase implements JsonSerializable, JsonConvertible {
   /**
    * Tests the concrete type against a fixed list of wrapper classes and returns the payload field
    * of the first match; that field may be named value, source, delegate, inner, context or
    * config. A subclass missing from the list reaches Unreachable.fail(), so every new subclass
    * needs a branch here. The trailing null is returned only if fail() returns.
    */
   public final Object getValue() {
      if (this instanceof ValueBox2) {
         return ((ValueBox2) this).value;
      }
      if (this instanceof DataHolder) {
         return ((DataHolder) this).source;
      }
      if (this instanceof ValueCell) {
         return ((ValueCell) this).value;
      }
      if (this instanceof WrappedSource3) {
         return ((WrappedSource3) this).source;
      }
      if (this instanceof ValueSlot) {
         return ((ValueSlot) this).value;
      }
      if (this instanceof DelegatingBridge) {
         return ((DelegatingBridge) this).delegate;
      }
      if (this instanceof WrappedDelegate) {
         return ((WrappedDelegate) this).delegate;
      }
      if (this instanceof WrappedHandle) {
         return ((WrappedHandle) this).value;
      }
      if (this instanceof ValueEntry) {
         return ((ValueEntry) this).value;
      }
      if (this instanceof InnerHolder) {
         return ((InnerHolder) this).inner;
      }
      if (this instanceof ResultHolder2) {
         return ((ResultHolder2) this).delegate;
      }
      if (this instanceof ValueItem) {
         return ((ValueItem) this).value;
      }
      if (this instanceof ValueRecord) {
         return ((ValueRecord) this).value;
      }
      if (this instanceof ContextHolder2) {
         return ((ContextHolder2) this).context;
      }
      if (this instanceof ValueNode) {
         return ((ValueNode) this).value;
      }
      if (this instanceof SourceWrapper2) {
         return ((SourceWrapper2) this).source;
      }
      if (this instanceof ValueCarrier) {
         return ((ValueCarrier) this).value;
      }
      if (this instanceof JsonValueWrapper) {
         return ((JsonValueWrapper) this).config;
      }
      if (this instanceof ViewStyleHolder) {
         return ((ViewStyleHolder) this).delegate;
      }
      Unreachable.fail();
      return null;
   }

   @Override
   public final JSONObject toJson() {
      // Uses the valueSerializer component, which is shared by every subclass, rather than the
      // pair serializer used by JsonPair2.
      return ((JsonParser2) AppConfig.components.valueSerializer.getValue()).serialize(AppConfig.environment, this);
   }
}
