package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Makes a JCE engine (Signature, KeyFactory, ...) for an algorithm, from a provider or the default. */
public interface EngineFactory {
    /** KeyFactory engines (CompositeHelper variant 20), as the RSA verifier copy reads them. */
    EngineFactoryHolder KEY_FACTORY = new EngineFactoryHolder(new CompositeHelper((byte) 20));

    Object getCryptoInstance(String algorithm, Provider provider) throws GeneralSecurityException;

    /**
     * An engine from the default providers; a GeneralSecurityException (e.g. an unknown
     * algorithm) is thrown unchanged though undeclared, as the copy's callers expect.
     */
    default Object getInstance(String algorithm) {
        try {
            return getCryptoInstance(algorithm, null);
        } catch (GeneralSecurityException e) {
            throw EngineFactoryHolder.<RuntimeException>sneakyThrow(e);
        }
    }
}
