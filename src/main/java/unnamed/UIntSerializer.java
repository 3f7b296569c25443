/*
 * Serializes UnsignedInt with kotlinx.serialization as an inline value named kotlin.UInt, backed
 * by the plain int serializer. serialize() writes the raw int field through encodeInline, and
 * deserialize() reads an int through decodeInline and wraps it. The stored form is therefore the
 * bare int, with no range conversion in either direction.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.IntSerializer;

final class UnsignedIntSerializer implements KSerializer {
   public static final UnsignedIntSerializer instance = new UnsignedIntSerializer();
   public static final InlineClassDescriptor descriptor = DebugLog.inlinePrimitiveDescriptor(IntSerializer.INSTANCE, "kotlin.UInt");

   @Override
   public final Object deserialize(Decoder decoder) {
      int value = decoder.decodeInline(descriptor).decodeInt();
      return new UnsignedInt(value);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      int rawValue = ((UnsignedInt) value).value;
      encoder.encodeInline(UnsignedIntSerializer.descriptor).encodeInt(rawValue);
   }
}
