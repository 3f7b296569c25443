package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

/**
 * The bundled kotlinx.serialization copy's primitive-array serializer base (R8 name uw5), which
 * g90 (byte[]) and ShortArrayAdapter (short[]) extend: b is the array's descriptor, made from the
 * element serializer's; the subclasses give the size (d), the builder (g), one element read (f),
 * the elements written (k) and the empty array (j).
 */
public abstract class uw5 {
    public final SerialDescriptor b;

    public uw5(KSerializer elementSerializer) {
        this.b = new PrimitiveArrayDescriptor(elementSerializer.getDescriptor());
    }

    public abstract int d(Object array);

    public abstract Object g(Object array);

    public abstract void f(CompositeDecoder decoder, int index, Object builder);

    public abstract void k(CompositeEncoder encoder, Object array, int size);

    public abstract Object j();
}
