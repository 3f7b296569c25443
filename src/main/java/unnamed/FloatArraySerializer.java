/*
 * Serializes float arrays for kotlinx.serialization one element at a time through FloatSerializer,
 * decoding into a growable FloatArrayBuilder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class FloatArraySerializer extends ArraySerializer2 {

    public static final FloatArraySerializer instance = new FloatArraySerializer(FloatSerializer.INSTANCE);

    public FloatArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        float[] array = (float[]) obj;
        return array.length;
    }

    @Override
    public final void readElement(CompositeDecoder elementDecoder, int i, Object obj) {
        FloatArrayBuilder builder = (FloatArrayBuilder) obj;
        float value = elementDecoder.decodeFloatElement(this.descriptor, i);
        ArrayBuilderBase.ensureCapacity(builder);
        // The value is appended at the builder's current size after room is made, so elements land
        // in decode order whatever the index i is.
        float[] data = builder.data;
        int position = builder.size;
        builder.size = position + 1;
        data[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] array = (float[]) obj;
        FloatArrayBuilder builder = new FloatArrayBuilder();
        // The builder starts from the given array and its full length, so newly decoded elements
        // go after the existing ones.
        builder.data = array;
        builder.size = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newArray() {
        return new float[0];
    }

    @Override
    public final void writeElements(CompositeEncoder encoder, Object obj, int size) {
        float[] content = (float[]) obj;
        // Only the first size elements are written. For each one, encodeElement marks its index in
        // the descriptor before the float itself is encoded.
        for (int index = 0; index < size; ++index) {
            float value = content[index];
            AbstractEncoder elementEncoder = (AbstractEncoder) encoder;
            elementEncoder.encodeElement(this.descriptor, index);
            elementEncoder.encodeFloat(value);
        }
    }
}
