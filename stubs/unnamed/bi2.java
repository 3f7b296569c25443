package unnamed;

// Stand-in for com.google.crypto.tink.mac.HmacKey.Builder (R8 name; a merged class, kind 11): c
// parameters, d key bytes, e id requirement. i() hands on to the real builder, which checks them.
import com.google.crypto.tink.mac.HmacKey;
import java.security.GeneralSecurityException;

public final class bi2 {
    public e54 c;
    public cg3 d;
    public Integer e;

    public bi2(byte kind, boolean unused) {}

    public y44 i() throws GeneralSecurityException {
        HmacKey.Builder builder = HmacKey.builder();
        if (c != null) builder.setParameters(c.value);
        if (d != null) builder.setKeyBytes(d.value);
        builder.setIdRequirement(e);
        return new y44(builder.build(), c, d);
    }
}
