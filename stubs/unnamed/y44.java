package unnamed;

// Stand-in for com.google.crypto.tink.mac.HmacKey (R8 name); value is the real key, which gives the
// output prefix.
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.mac.HmacKey;

public final class y44 extends xf4 {
    public final e54 e;
    public final cg3 f;
    public final Bytes g;
    public final Integer h;
    public final HmacKey value;

    y44(HmacKey value, e54 parameters, cg3 keyBytes) {
        this.value = value;
        e = parameters;
        f = keyBytes;
        g = value.getOutputPrefix();
        h = value.getIdRequirementOrNull();
    }
}
