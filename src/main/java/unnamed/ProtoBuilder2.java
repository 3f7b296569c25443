/*
 * Builder for a protobuf lite message that has a type URL, a byte value and params. Each setter
 * calls ensureMutable before writing to the underlying TypedValueMessage, and clone returns a copy
 * of the builder through cloneBuilder.
 */
package unnamed;

public final class ProtoBuilder2 extends LiteMessageBase implements ProtoHolder {
   @Override
   public final com.google.crypto.tink.shaded.protobuf.d getUnknownFields() {
      return this.unknownFields;
   }

   @Override
   public final Object clone() {
      return this.cloneBuilder();
   }

   public final void setParams(Params value) {
      // Must run before the cast and write so the message can be changed.
      this.ensureMutable();
      ((TypedValueMessage)this.message).setParams(value);
   }

   public final void setTypeUrl(String value) {
      this.ensureMutable();
      ((TypedValueMessage)this.message).setTypeUrl(value);
   }

   public final void setValue(com.google.crypto.tink.shaded.protobuf.ByteString value) {
      this.ensureMutable();
      ((TypedValueMessage)this.message).setValue(value);
   }

   public ProtoBuilder2(com.google.crypto.tink.shaded.protobuf.d unknownFields) {
      super(unknownFields);
   }
}
