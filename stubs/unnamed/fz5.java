package unnamed;

// Stand-in for Tink's ProtoKeySerialization (R8 name; the class is not public in tink-android):
// a key as type URL, serialized proto value, material kind, output prefix and id requirement.
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.proto.OutputPrefixType;
public final class fz5 implements to6 {
    public final String b;
    public final ByteString d;
    public final KeyMaterialKind e;
    public final OutputPrefixType f;
    public final Integer g;

    private fz5(String typeUrl, ByteString value, KeyMaterialKind kind, OutputPrefixType outputPrefix, Integer idRequirement) {
        b = typeUrl;
        d = value;
        e = kind;
        f = outputPrefix;
        g = idRequirement;
    }

    public static fz5 b(String typeUrl, ByteString value, KeyMaterialKind kind, OutputPrefixType outputPrefix, Integer idRequirement) {
        return new fz5(typeUrl, value, kind, outputPrefix, idRequirement);
    }
}
