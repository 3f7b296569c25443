/*
 * A PackedConfigRecord subclass with an extra stream field, whose isValid always reports false.
 */
package unnamed;

public final class BytesMessage extends PackedConfigRecord {
   public CheckedStream2 additionalData;

   public BytesMessage() {
   }

   public BytesMessage(int var1, byte[] var2, int var3) {
      super(var1, var2, var3);
   }

   @Override
   public final boolean isValid() {
      return false;
   }
}
