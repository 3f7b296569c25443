/*
 * Encodes a DER NULL value: its empty content is written as a tag-length-value, every instance
 * hashes to 0, and each one prints as NULL.
 */
package unnamed;

import java.io.IOException;

public class NullValue extends DerValue {
   public static final NullValue EMPTY = new NullValue();
   public final byte[] bytes;

   public NullValue() {
      this.bytes = new byte[0];
   }

   // Universal tag 5 with empty content
   @Override
   public void writeTo(DerOutputStream out) throws IOException {
      out.writeTlv(5, this.bytes);
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final String toString() {
      return "NULL";
   }
}
