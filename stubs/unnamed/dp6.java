package unnamed;

// Stand-in for com.google.crypto.tink.mac.HmacParameters.Builder (R8 name); h() hands on to the real
// builder, which checks the sizes.
import com.google.crypto.tink.mac.HmacParameters;
import java.security.GeneralSecurityException;

public final class dp6 {
    public Integer c;
    public Integer d;
    public HmacParameters.HashType e;
    public HmacParameters.Variant f;

    public e54 h() throws GeneralSecurityException {
        HmacParameters.Builder builder = HmacParameters.builder();
        if (c != null) builder.setKeySizeBytes(c);
        if (d != null) builder.setTagSizeBytes(d);
        if (e != null) builder.setHashType(e);
        if (f != null) builder.setVariant(f);
        return new e54(builder.build());
    }
}
