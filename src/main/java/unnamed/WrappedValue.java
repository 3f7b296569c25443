/*
 * Subclass of ValueHolder5 that only carries the JsonPairHolder given at construction.
 */
package unnamed;

public final class WrappedValue extends ValueHolder5 {
   public final JsonPairHolder delegate;

   public WrappedValue(JsonPairHolder delegate) {
      this.delegate = delegate;
   }
}
