package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

/**
 * Base of the bundled copy of kotlinx.serialization's primitive array serializers
 * (FloatArraySerializer): the array's descriptor and the per-element steps the copies supply.
 * The real PrimitiveArraySerializer's steps are Kotlin-internal, so the copy cannot extend it.
 * (The bare name ArraySerializer is a DivKit serializer that ObjectFactory builds.)
 */
public abstract class ArraySerializer2 {
    /** Describes the array: the element's descriptor with "Array" after its name. */
    public final SerialDescriptor descriptor;

    public ArraySerializer2(KSerializer elementSerializer) {
        this.descriptor = new PrimitiveArrayDescriptor(elementSerializer.getDescriptor());
    }

    /** Number of elements in the array. */
    public abstract int collectionSize(Object array);

    /** Decodes element index into the builder. */
    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    /** A builder that starts with the given array's elements. */
    public abstract Object toBuilder(Object array);

    /** An empty array. */
    public abstract Object newArray();

    /** Encodes the first size elements of the array. */
    public abstract void writeElements(CompositeEncoder encoder, Object array, int size);
}
