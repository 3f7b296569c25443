/*
 * ValueHolder5 subclass that only keeps the ValueSource passed to its constructor.
 */
package unnamed;

public final class DelegatingWrapper2 extends ValueHolder5 {
   public final ValueSource source;

   public DelegatingWrapper2(final ValueSource source) {
      this.source = source;
   }
}
