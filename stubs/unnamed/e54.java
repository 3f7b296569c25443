package unnamed;

// Stand-in for com.google.crypto.tink.mac.HmacParameters (R8 name); value is the real, validated parameters.
import com.google.crypto.tink.mac.HmacParameters;

public final class e54 extends un5 {
    public final int a;
    public final int b;
    public final HmacParameters.Variant c;
    public final HmacParameters.HashType d;
    public final HmacParameters value;

    e54(HmacParameters value) {
        this.value = value;
        a = value.getKeySizeBytes();
        // b is the cryptographic tag size, which leaves out any output prefix bytes.
        b = value.getCryptographicTagSizeBytes();
        c = value.getVariant();
        d = value.getHashType();
    }

    public static dp6 b() {
        return new dp6();
    }
}
