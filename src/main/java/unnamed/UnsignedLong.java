/*
 * Wraps a long read as an unsigned 64-bit number, with unsigned ordering, value-based equality and
 * hashing, and unsigned decimal text.
 */
package unnamed;

public final class UnsignedLong implements Comparable {
   public final long value;

   public UnsignedLong(long value) {
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      long otherValue = ((UnsignedLong)other).value;
      // flipping the sign bit gives unsigned ordering
      long left = this.value ^ Long.MIN_VALUE;
      long right = otherValue ^ Long.MIN_VALUE;
      // For example, -1 (all bits set) becomes Long.MAX_VALUE after the flip, so it sorts above 1,
      // which becomes Long.MIN_VALUE + 1.
      if (left < right) {
         return -1;
      }
      if (left == right) {
         return 0;
      }
      return 1;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof UnsignedLong) {
         long value = this.value;
         UnsignedLong otherLong = (UnsignedLong)other;
         if (value == otherLong.value) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      long value = this.value;
      // Values without the sign bit already read the same signed and unsigned.
      if (value >= 0L) {
         RadixUtils.checkRadix(10);
         return Long.toString(value, 10);
      } else {
         // split into value / 10 and value % 10 treating value as unsigned
         long quotient = (value >>> 1) / 10L << 1;
         long remainder = value - quotient * 10L;
         if (remainder >= 10L) {
            remainder -= 10L;
            quotient += 1L;
         }

         RadixUtils.checkRadix(10);
         String high = Long.toString(quotient, 10);
         RadixUtils.checkRadix(10);
         String low = Long.toString(remainder, 10);
         // The remainder is a single digit and the quotient is positive here, so plain
         // concatenation gives the full number, for example "18446744073709551615".
         return high.concat(low);
      }
   }
}
