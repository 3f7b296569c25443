/*
 * Immutable wrapper around a single int value.
 */
package unnamed;

public final class IntBox {
   public final int value;

   public IntBox(final int value) {
      super();
      this.value = value;
   }
}
