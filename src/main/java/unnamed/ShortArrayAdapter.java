/*
 * Adapts short arrays for uw5, with ShortSerializer as the element serializer and one shared
 * INSTANCE. On decode, an existing array is wrapped in a gt6 whose field b starts at the array
 * length. Each decoded element is then stored at index b, which advances after each store. On
 * encode, elements 0 to size - 1 are written in order.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ShortSerializer;

public final class ShortArrayAdapter extends uw5 {
    public static final ShortArrayAdapter INSTANCE = new ShortArrayAdapter(ShortSerializer.INSTANCE);

    public ShortArrayAdapter(KSerializer wm) {
        super(wm);
    }

    @Override
    public final int d(Object obj) {
        short[] sArr = (short[]) obj;
        return sArr.length;
    }

    @Override
    public final void f(CompositeDecoder decoder, int index, Object obj) {
        gt6 builder = (gt6) obj;
        // The first argument is the base class's SerialDescriptor field b, and index selects the
        // element to read.
        short value = decoder.decodeShortElement(b, index);
        sw5.c(builder);
        // The value goes to index b, which then increments, so elements land in decode order
        // whatever index was passed.
        builder.a[builder.b++] = value;
    }

    @Override
    public final Object g(Object obj) {
        short[] sArr = (short[]) obj;
        gt6 builder = new gt6();
        builder.a = sArr;
        builder.b = sArr.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        return new short[0];
    }

    @Override
    public final void k(CompositeEncoder encoder, Object obj, int size) {
        short[] sArr = (short[]) obj;
        for (int i = 0; i < size; i++) {
            short s = sArr[i];
            // Each element requires the encoder to be a v27, and any other CompositeEncoder throws
            // ClassCastException. t receives the element index before h writes the short.
            v27 writer = (v27) encoder;
            writer.t(b, i);
            writer.h(s);
        }
    }
}
