package unnamed;

// Stand-in for the Tink proto KeyTemplate.Builder (R8 name); hands on to the real builder.
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.proto.OutputPrefixType;
public final class un4 {
    private final com.google.crypto.tink.proto.KeyTemplate.Builder builder = com.google.crypto.tink.proto.KeyTemplate.newBuilder();

    /** setTypeUrl. */
    public void g(String typeUrl) {
        builder.setTypeUrl(typeUrl);
    }

    /** setValue. */
    public void h(ByteString value) {
        builder.setValue(value);
    }

    /** setOutputPrefixType. */
    public void f(OutputPrefixType outputPrefix) {
        builder.setOutputPrefixType(outputPrefix);
    }

    /** build; returns a vn4. */
    public Object b() {
        return new vn4(builder.build());
    }
}
