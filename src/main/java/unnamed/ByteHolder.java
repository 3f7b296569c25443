/*
 * Holds one byte kind, set once at construction and never changed.
 */
package unnamed;

public final class ByteHolder {
   public final byte kind;

   public ByteHolder(byte kind) {
      this.kind = kind;
   }
}
