package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Makes a JCA engine (digest, key agreement...) for an algorithm, from a provider when given. */
public interface CryptoEngine {
    Object getCryptoInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
