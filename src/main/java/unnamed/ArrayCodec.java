package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

/**
 * Base of another bundled copy of kotlinx.serialization's primitive array serializers
 * (IntArrayCodec), whose per-element steps carry other names than ArraySerializer2's.
 */
public abstract class ArrayCodec {
    /** Describes the array: the element's descriptor with "Array" after its name. */
    public final SerialDescriptor descriptor;

    public ArrayCodec(KSerializer elementSerializer) {
        this.descriptor = new PrimitiveArrayDescriptor(elementSerializer.getDescriptor());
    }

    /** Decodes element index into the builder. */
    public abstract void readInto(CompositeDecoder decoder, int index, Object builder);

    /** A builder that starts with the given array's elements. */
    public abstract Object toBuilder(Object array);

    /** An empty array. */
    public abstract Object newArray();

    /** Number of elements in the array. */
    public abstract int sizeOf(Object array);

    /** Encodes the first size elements of the array. */
    public abstract void writeElements(CompositeEncoder encoder, Object array, int size);
}
