/*
 * Builds a SignatureVerifier for an RSA PKCS#1 public key. The modulus and public exponent become
 * an RSAPublicKey through the given provider, and the hash type is mapped to Tink's enum.
 * RsaVerifier then gets the key's output prefix and a suffix chosen by variant.
 */
package unnamed;

import com.google.crypto.tink.signature.RsaSsaPkcs1Parameters;
import com.google.crypto.tink.subtle.Enums;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

/** Makes the RSA PKCS#1 verifier over a given provider (Tink's RsaSsaPkcs1VerifyConscrypt.create). */
public final class RsaVerifierFactory {
    private RsaVerifierFactory() {
    }

    public static SignatureVerifier create(RsaPublicKeyData key, Provider provider) throws NoSuchAlgorithmException, InvalidKeySpecException {
        RsaParams params = key.params;
        // Fails with NoSuchAlgorithmException if the provider has no RSA KeyFactory, or with
        // InvalidKeySpecException if it rejects the modulus and exponent.
        RSAPublicKey publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA", provider).generatePublic(new RSAPublicKeySpec(key.modulus, params.publicExponent));
        Enums.HashType hash = (Enums.HashType) RsaPublicKeyVerifierFactory.HASH_TYPES.getKey(params.hashType);
        // Only the LEGACY variant gets ZERO_SUFFIX; every other variant gets EMPTY.
        byte[] suffix = params.variant.equals(RsaSsaPkcs1Parameters.Variant.LEGACY) ? RsaPublicKeyVerifierFactory.ZERO_SUFFIX : RsaPublicKeyVerifierFactory.EMPTY;
        return new RsaVerifier(publicKey, hash, key.outputPrefix.bytes(), suffix, provider);
    }
}
