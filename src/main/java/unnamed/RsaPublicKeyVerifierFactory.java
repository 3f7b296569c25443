/*
 * Builds an RSA PKCS#1 signature verifier from public key data. It prefers a Conscrypt-backed
 * verifier and otherwise falls back to the platform RSA KeyFactory and a locally built
 * RsaVerifier. HASH_TYPES links Tink's hash enum to the local one, so the fallback can translate
 * the key's hash type.
 */
package unnamed;

import android.os.Build;

import com.google.crypto.tink.internal.ConscryptUtil;
import com.google.crypto.tink.signature.RsaSsaPkcs1Parameters;
import com.google.crypto.tink.subtle.Enums;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.util.Objects;

import javax.crypto.NoSuchPaddingException;

public abstract class RsaPublicKeyVerifierFactory implements SignatureVerifier {
    public static final byte[] EMPTY = new byte[0];
    public static final byte[] ZERO_SUFFIX = new byte[]{0};
    public static final HexTable HASH_TYPES;

    static {
        TableBuilder builder = HexTable.builder();
        builder.put(Enums.HashType.SHA256, HashType.SHA256);
        builder.put(Enums.HashType.SHA384, HashType.SHA384);
        builder.put(Enums.HashType.SHA512, HashType.SHA512);
        HASH_TYPES = builder.build();
    }

    public static SignatureVerifier create(RsaPublicKeyData publicKeyData) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException {
        try {
            Provider provider;
            providerLookup:
            {
                // read for its side effect of loading the platform info
                int apiLevel = PlatformUtil.apiLevel;
                // On Android, Conscrypt is used only above SDK 21; at SDK 21 or below the provider
                // stays null and the fallback runs. Off Android the provider is whatever
                // ConscryptUtil finds, which may be null.
                if (Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
                    boolean isAndroid = Objects.equals(System.getProperty("java.vendor"), "The Android Project");
                    Integer sdkInt;
                    if (!isAndroid) {
                        sdkInt = null;
                    } else {
                        sdkInt = Build.VERSION.SDK_INT;
                    }

                    if (sdkInt > 21) {
                        provider = ConscryptUtil.providerOrNull();
                        break providerLookup;
                    }

                    provider = null;
                } else {
                    provider = ConscryptUtil.providerOrNull();
                }
            }

            if (provider != null) {
                return RsaVerifierFactory.create(publicKeyData, provider);
            } else {
                // This exception lands in the catch below, so a missing provider leads to the
                // fallback instead of reaching the caller; the same happens if
                // RsaVerifierFactory.create throws NoSuchProviderException.
                throw new NoSuchProviderException("RSA-PKCS1.5 using Conscrypt is not supported.");
            }
        } catch (NoSuchProviderException e) {
            RsaParams params = publicKeyData.params;
            // Rebuilds the public key from the modulus and public exponent through the shared RSA
            // KeyFactory engine.
            PublicKey publicKey = ((KeyFactory) EngineFactory.KEY_FACTORY.delegate.getInstance("RSA")).generatePublic(new RSAPublicKeySpec(publicKeyData.modulus, params.publicExponent));
            // LEGACY keys get ZERO_SUFFIX as the last argument and every other variant gets EMPTY;
            // the key's output prefix bytes are passed alongside.
            return new RsaVerifier((RSAPublicKey) publicKey, (Enums.HashType) HASH_TYPES.getKey(params.hashType), publicKeyData.outputPrefix.bytes(), params.variant.equals(RsaSsaPkcs1Parameters.Variant.LEGACY) ? ZERO_SUFFIX : EMPTY);
        }
    }
}
