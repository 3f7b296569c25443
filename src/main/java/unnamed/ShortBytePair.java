/*
 * Pairs a short and a byte by narrowing the inputs, which keeps only their low bits.
 */
package unnamed;

public final class ShortBytePair {
   public final short first;
   public final byte second;

   public ShortBytePair(final int first, final short second) {
      this.first = (short)first;
      this.second = (byte)second;
   }
}
