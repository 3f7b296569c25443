/*
 * Holds two mutable floats, which default to 1 each.
 */
package unnamed;

public final class FloatPair {

   public float first;
   public float second;

   public FloatPair(float first, float second) {
      this.first = first;
      this.second = second;
   }

   public FloatPair() {
      this(1.0F, 1.0F);
   }

   @Override
   public final String toString() {
      // The two values are joined with no separator: (1.0, 2.0) prints "1.02.0".
      return "" + this.first + this.second;
   }
}
