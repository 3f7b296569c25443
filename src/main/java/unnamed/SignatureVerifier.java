/*
 * Checks a signature against signed bytes; with a void result, anything besides normal return must
 * surface as an exception such as the listed ones.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;

import javax.crypto.NoSuchPaddingException;

public interface SignatureVerifier {
    void verify(byte[] signed, byte[] signature) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, NoSuchPaddingException;
}
