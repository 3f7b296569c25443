package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Makes a JCE engine (Signature, KeyFactory, ...) for an algorithm, from a provider or the default. */
public interface EngineFactory {
    Object getCryptoInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
