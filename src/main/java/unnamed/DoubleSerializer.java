/*
 * Serializes Kotlin Double values with kotlinx.serialization, exposing a primitive descriptor
 * named kotlin.Double through one shared INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class DoubleSerializer implements KSerializer
{
    public static final DoubleSerializer INSTANCE;
    public static final PrimitiveSerialDescriptor descriptor;
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return DoubleSerializer.descriptor;
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        // The decoded primitive double is boxed to a Double on return.
        return decoder.decodeDouble();
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // Any Number is accepted and widened with doubleValue, so an Integer 3 is encoded as 3.0.
        // A value that is not a Number throws ClassCastException.
        encoder.encodeDouble(((Number)o).doubleValue());
    }
    
    static {
        INSTANCE = new DoubleSerializer();
        descriptor = new PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKind.DOUBLE.INSTANCE);
    }
}
