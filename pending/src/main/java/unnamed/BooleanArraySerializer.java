/*
 * Serializes boolean arrays as a collection structure whose descriptor wraps the element
 * serializer's descriptor. serialize takes the element count from sizeOf, opens the collection,
 * writes each element as a primitive boolean through encodeBooleanElement and closes the
 * collection with the same descriptor. Reading goes through readArray from the superclass, and
 * builder starts from the empty array that newArray returns. Element-by-element iteration through
 * iterator is refused, so every write path goes through writeElements.
 */
package unnamed;

import java.util.Iterator;

public abstract class BooleanArraySerializer extends ArraySerializer {
    /**
     * Built once from the element serializer's descriptor; serialize and writeElements both use
     * it, so the elements are tagged with the descriptor the collection was opened with.
     */
    public final BooleanArrayDescriptor descriptor;

    public BooleanArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
        this.descriptor = new BooleanArrayDescriptor(elementSerializer.getDescriptor());
    }

    @Override
    public final Object builder() {
        // The empty array from newArray is handed to toBuilder, and the cast fails with
        // ClassCastException unless toBuilder returns a BooleanArrayBuilder.
        return (BooleanArrayBuilder) toBuilder(newArray());
    }

    @Override
    public final Iterator iterator(Object obj) {
        // Always throws, because an Iterator would hand out each element as a boxed Boolean;
        // serialize writes elements through writeElements instead.
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return readArray(decoder);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    public Object newArray() {
        return new boolean[0];
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // The count is taken before the collection is opened; the order begin, write count
        // elements, end must be kept.
        int sizeOf = sizeOf(obj);
        // The cast means any encoder passed in must be a BinaryEncoder, otherwise
        // ClassCastException.
        ValueEncoder binaryEncoder = (BinaryEncoder) encoder;
        BooleanArrayDescriptor booleanArrayDescriptor = this.descriptor;
        StructureEncoder beginCollection = binaryEncoder.beginCollection(booleanArrayDescriptor);
        writeElements(beginCollection, obj, sizeOf);
        beginCollection.endStructure(booleanArrayDescriptor);
    }

    /**
     * Writes indices 0 to count - 1, so obj must be a boolean[] of at least count length or
     * ArrayIndexOutOfBoundsException is thrown; count 0 writes nothing.
     */
    public void writeElements(StructureEncoder compositeEncoder, Object obj, int count) {
        for (int i = 0; i < count; i++) {
            ((BinaryEncoder) compositeEncoder).encodeBooleanElement(this.descriptor, i, ((boolean[]) obj)[i]);
        }
    }
}
