package unnamed;

// Stand-in for com.google.crypto.tink.subtle.PrfHmacJce (R8 name); hands on to it. Unchecked because
// the caller declares nothing.
import java.security.GeneralSecurityException;
import javax.crypto.spec.SecretKeySpec;

public final class qw5 {
    public final com.google.crypto.tink.subtle.PrfHmacJce prf;

    public qw5(String algorithm, SecretKeySpec key) {
        try {
            prf = new com.google.crypto.tink.subtle.PrfHmacJce(algorithm, key);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
