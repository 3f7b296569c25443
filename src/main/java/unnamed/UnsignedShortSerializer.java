/*
 * Serializes UnsignedShort values with kotlinx.serialization as an inline type named
 * "kotlin.UShort" built on the short serializer. Encoding writes the wrapped short through an
 * inline encoder, and decoding reads a short back into a new UnsignedShort. The singleton INSTANCE
 * and the static descriptor are shared by every use.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.ShortSerializer;

public final class UnsignedShortSerializer implements KSerializer {
    public static final UnsignedShortSerializer INSTANCE = new UnsignedShortSerializer();
    public static final InlineClassDescriptor descriptor = DebugLog.inlinePrimitiveDescriptor(ShortSerializer.INSTANCE, "kotlin.UShort");

    @Override
    public final Object deserialize(Decoder decoder) {
        return new UnsignedShort(decoder.decodeInline(descriptor).decodeShort());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The stored short is written as is, with no conversion to or from an unsigned range.
        short value = ((UnsignedShort) obj).value;
        encoder.encodeInline(descriptor).encodeShort(value);
    }
}
