/*
 * Small value type holding a one-byte wire type code, with constants for codes 0 to 4. The same
 * static block also builds four TypeBinding2 registrations, each pairing LegacyProtoKey with Aead,
 * Mac, SubTypeA or SignatureVerifier and a handler built from a byte argument.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.internal.LegacyProtoKey;

public final class WireType {
    public static final WireType END_GROUP;
    public static final WireType FIXED64;
    public static final TypeBinding2 FIELD_TYPE_BINDING;
    public static final WireType LENGTH_DELIMITED;
    public static final TypeBinding2 SIGNATURE_VERIFIER_BINDING;
    public static final TypeBinding2 SUB_TYPE_A_BINDING;
    public static final WireType START_GROUP;
    public static final TypeBinding2 VALUE_TYPE_BINDING;
    public static final WireType VARINT;
    public final byte type;

    static {
        VARINT = new WireType((byte) 0);
        VALUE_TYPE_BINDING = new TypeBinding2(LegacyProtoKey.class, Aead.class, new BindingHandler((byte) 4));
        FIXED64 = new WireType((byte) 1);
        LENGTH_DELIMITED = new WireType((byte) 2);
        FIELD_TYPE_BINDING = new TypeBinding2(LegacyProtoKey.class, Mac.class, new IndexedHandler((byte) 11));
        START_GROUP = new WireType((byte) 3);
        SUB_TYPE_A_BINDING = new TypeBinding2(LegacyProtoKey.class, SubTypeA.class, new IndexedHandler((byte) 28));
        END_GROUP = new WireType((byte) 4);
        SIGNATURE_VERIFIER_BINDING = new TypeBinding2(LegacyProtoKey.class, SignatureVerifier.class, new IndexedHandler((byte) 29));
    }

    /**
     * Stores the byte without checking it; equals is not overridden, so two instances with the
     * same code are equal only by reference.
     */
    public WireType(byte b) {
        this.type = b;
    }
}
