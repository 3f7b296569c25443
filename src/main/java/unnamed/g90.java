/*
 * A kotlinx.serialization collection serializer for byte[], built on uw5 with ByteSerializer as
 * the element serializer. The reported size is the array length. On decoding, g wraps an existing
 * array in an a90 object whose b starts at the array length, and f appends each decoded byte at
 * position b. On encoding, k writes the first i bytes, each preceded by its element index. j
 * supplies an empty array.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;

public final class g90 extends uw5 {
    /**
     * A shared instance, built once with ByteSerializer.
     */
    public static final g90 c = new g90(kotlinx.serialization.internal.ByteSerializer.INSTANCE);

    @Override
    public final int d(Object collection) {
        byte[] toBuilder = (byte[]) collection;
        return toBuilder.length;
    }

    @Override
    public final Object g(Object collection) {
        byte[] toBuilder = (byte[]) collection;
        a90 builder = new a90();
        builder.a = toBuilder;
        builder.b = toBuilder.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final void f(CompositeDecoder decoder, int i, Object obj) {
        a90 builder = (a90) obj;
        byte element = decoder.decodeByteElement(this.b, i);
        sw5.c(builder);
        // Stores at index b and then advances b by one; for example, b equal to 3 writes a[3] and
        // leaves b at 4.
        int position = builder.b;
        builder.b = position + 1;
        builder.a[position] = element;
    }

    @Override
    public final void k(CompositeEncoder encoder, Object collection, int i) {
        byte[] content = (byte[]) collection;
        // i is the number of bytes to write, so only content[0] through content[i-1] are encoded.
        for (int index = 0; index < i; index++) {
            byte b = content[index];
            v27 writer = (v27) encoder;
            writer.t(this.b, index);
            writer.i(b);
        }
    }

    @Override
    public final Object j() {
        return new byte[0];
    }

    public g90(KSerializer wm) {
        super(wm);
    }
}
