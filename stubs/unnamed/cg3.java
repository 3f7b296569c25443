package unnamed;

// Stand-in for com.google.crypto.tink.util.SecretBytes (R8 name; a merged class, kind 21): c holds the
// key bytes; value is the real SecretBytes for the real HmacKey.
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.SecretBytes;

public final class cg3 {
    public final Bytes c;
    public final SecretBytes value;

    public cg3(Bytes bytes, byte kind) {
        c = bytes;
        value = SecretBytes.copyFrom(bytes.toByteArray(), InsecureSecretKeyAccess.get());
    }
}
