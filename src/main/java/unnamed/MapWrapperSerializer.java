/*
 * kotlinx serializer for MapWrapper, whose JSON form is an object of string keys to JsonElement
 * values. Each direction first requires a JSON decoder or encoder and then hands the work to a
 * LinkedHashMapSerializer. That map keeps entries in insertion order, and one descriptor instance
 * is shared.
 */
package unnamed;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

public final class MapWrapperSerializer implements KSerializer {
    public static final MapWrapperSerializer INSTANCE = new MapWrapperSerializer();
    public static final MapWrapperDescriptor DESCRIPTOR = MapWrapperDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        // A decoder that is not a JSON decoder is rejected before any input is read.
        FieldMath.requireJsonDecoder(decoder);
        Map map = (Map) new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).deserialize(decoder);
        // The decoded map is wrapped directly in a new MapWrapper; no entries are copied or
        // filtered here.
        return new MapWrapper(map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MapWrapper mapWrapper = (MapWrapper) obj;
        // getClass throws NullPointerException on a null value before the encoder is checked.
        mapWrapper.getClass();
        FieldMath.requireJsonEncoder(encoder);
        // The wrapper object itself is passed as the value to write, with the same string and
        // JsonElement serializers used for reading.
        new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).serialize(encoder, mapWrapper);
    }
}
