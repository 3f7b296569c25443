package unnamed;

// Stand-in for Tink's HmacProtoSerialization (R8 name): a converts HMAC variants to proto output
// prefix types, b HMAC hash types to proto hash types (L: proto to object, V: object to proto).
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.OutputPrefixType;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class h54 {
    public static final Converter a = new Converter()
            .add(OutputPrefixType.RAW, HmacParameters.Variant.NO_PREFIX)
            .add(OutputPrefixType.TINK, HmacParameters.Variant.TINK)
            .add(OutputPrefixType.LEGACY, HmacParameters.Variant.LEGACY)
            .add(OutputPrefixType.CRUNCHY, HmacParameters.Variant.CRUNCHY);
    public static final Converter b = new Converter()
            .add(HashType.SHA1, HmacParameters.HashType.SHA1)
            .add(HashType.SHA224, HmacParameters.HashType.SHA224)
            .add(HashType.SHA256, HmacParameters.HashType.SHA256)
            .add(HashType.SHA384, HmacParameters.HashType.SHA384)
            .add(HashType.SHA512, HmacParameters.HashType.SHA512);

    private h54() {}

    /** Like Tink's EnumTypeProtoConverter, whose methods all throw checked exceptions. */
    public static final class Converter {
        private final Map<Object, Object> toObject = new HashMap<>();
        private final Map<Object, Object> toProto = new HashMap<>();

        Converter add(Object proto, Object object) {
            toObject.put(proto, object);
            toProto.put(object, proto);
            return this;
        }

        /** fromProtoEnum. */
        public Object L(Object proto) throws GeneralSecurityException {
            Object object = toObject.get(proto);
            if (object == null) throw new GeneralSecurityException("Unable to convert proto enum: " + proto);
            return object;
        }

        /** toProtoEnum; unchecked because the serializers that call it declare nothing. */
        public Object V(Object object) {
            Object proto = toProto.get(object);
            if (proto == null) throw new IllegalArgumentException("Unable to convert object enum: " + object);
            return proto;
        }
    }
}
