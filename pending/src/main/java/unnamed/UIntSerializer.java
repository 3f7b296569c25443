package unnamed;

/**
 * Encodes the UInt inline as its raw int bits. Values above Int.MAX_VALUE travel as negative ints
 * and decode back unchanged.
 */
final class UnsignedIntSerializer implements ValueSerializer {
   public static final UnsignedIntSerializer instance = new UnsignedIntSerializer();
   public static final PrimitiveTypeDescriptor descriptor = DebugLog.primitiveDescriptor(IntKind.INSTANCE, "kotlin.UInt");

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      int value = decoder.decodeInline(descriptor).decodeInt();
      return new UnsignedInt(value);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      int rawValue = ((UnsignedInt) value).value;
      encoder.encodeInline(UnsignedIntSerializer.descriptor).encodeInt(rawValue);
   }
}
