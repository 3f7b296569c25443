/*
 * Serializes int arrays element by element with kotlinx.serialization. Decoding appends each int
 * read into a growable IntArrayBuilder, and encoding writes the first size entries under their
 * indexes.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;

public final class IntArrayCodec extends ArrayCodec {

    public static final IntArrayCodec INSTANCE;
    static {
        INSTANCE = new IntArrayCodec(IntSerializer.INSTANCE);
    }



    @Override
    public final void readInto(CompositeDecoder decoder, int index, Object builder) {
        IntArrayBuilder intBuilder = (IntArrayBuilder) builder;
        int value = decoder.decodeIntElement(descriptor, index);
        ArrayBuilderBase.ensureCapacity(intBuilder);
        // size is the next free slot, and ensureCapacity must run first so that the write stays
        // within data.
        intBuilder.data[intBuilder.size++] = value;
    }


    @Override
    public final Object toBuilder(Object source) {
        int[] arrSrc = (int[]) source;
        IntArrayBuilder intArrBuilder = new IntArrayBuilder();
        // The builder starts from the source array object, with size equal to its length, and is
        // then asked for capacity 10.
        intArrBuilder.data = arrSrc;
        intArrBuilder.size = arrSrc.length;
        intArrBuilder.ensureCapacity(10);
        return intArrBuilder;
    }


    @Override
    public final Object newArray() {
        return new int[0];
    }


    @Override
    public final int sizeOf(Object collection) {
        int[] arr = (int[]) collection;
        return arr.length;
    }


    @Override
    public final void writeElements(CompositeEncoder encoder, Object collection, int size) {
        int[] arr = (int[]) collection;
        int index = 0;
        // Only indexes below size are written, so size must not exceed the array length.
        while (index < size) {
            encoder.encodeIntElement(descriptor, index, arr[index]);
            index++;
        }
    }


    public IntArrayCodec(KSerializer elem) {
        super(elem);
    }
}
