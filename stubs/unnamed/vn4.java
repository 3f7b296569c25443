package unnamed;

// Stand-in for the Tink proto message KeyTemplate (R8 name); wraps com.google.crypto.tink.proto.KeyTemplate.
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.proto.OutputPrefixType;
public final class vn4 {
    public final com.google.crypto.tink.proto.KeyTemplate proto;

    vn4(com.google.crypto.tink.proto.KeyTemplate proto) {
        this.proto = proto;
    }

    public static un4 A() {
        return new un4();
    }

    /** getTypeUrl. */
    public String y() {
        return proto.getTypeUrl();
    }

    /** getValue. */
    public ByteString z() {
        return proto.getValue();
    }

    /** getOutputPrefixType. */
    public OutputPrefixType x() {
        return proto.getOutputPrefixType();
    }
}
