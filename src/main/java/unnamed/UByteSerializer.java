/*
 * kotlinx.serialization serializer for an unsigned byte wrapper, encoded as an inline
 * "kotlin.UByte" value over a plain byte. serialize and deserialize use the same inline
 * descriptor, so the raw bits are stored. For example, 200 is held as the signed byte -56, written
 * as -56 and read back into an UnsignedByte unchanged.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.ByteSerializer;

public final class UByteSerializer implements KSerializer {

    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final InlineClassDescriptor descriptor = DebugLog.inlineDescriptor(ByteSerializer.INSTANCE, "kotlin.UByte");

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        byte data = ((UnsignedByte) obj).value;
        InlineClassDescriptor desc = descriptor;
        encoder.encodeInline(desc).encodeByte(data);
        
    }

    @Override
    public Object deserialize(Decoder decoder) {
        byte data = decoder.decodeInline(descriptor).decodeByte();
        UnsignedByte unsignedByte = new UnsignedByte(data);
        return unsignedByte;
    }
}
