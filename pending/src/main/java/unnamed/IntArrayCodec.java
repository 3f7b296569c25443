package unnamed;

import kotlinx.serialization.KSerializer;

public final class IntArrayCodec extends ArrayCodec {

    public static final IntArrayCodec INSTANCE;
    static {
        INSTANCE = new IntArrayCodec(ArrayDescriptors.INT_DESCRIPTOR);
    }



    @Override
    public final void readInto(ElementSource decoder, int index, Object builder) {
        IntArrayBuilder intBuilder = (IntArrayBuilder) builder;
        int value = decoder.readInt(descriptor, index);
        ArrayBuilderBase.ensureCapacity(intBuilder);
        intBuilder.data[intBuilder.size++] = value;
    }


    @Override
    public final Object toBuilder(Object source) {
        int[] arrSrc = (int[]) source;
        IntArrayBuilder intArrBuilder = new IntArrayBuilder();
        intArrBuilder.data = arrSrc;
        intArrBuilder.size = arrSrc.length;
        intArrBuilder.checkCapacity(10);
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
    public final void writeElements(ElementSink encoder, Object collection, int size) {
        int[] arr = (int[]) collection;
        int index = 0;
        while (index < size) {
            ((StreamElementSink) encoder).writeInt(index, arr[index], descriptor);
            index++;
        }
    }


    public IntArrayCodec(KSerializer elem) {
        super(elem);
    }
}
