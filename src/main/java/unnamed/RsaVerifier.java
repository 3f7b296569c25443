package unnamed;

import com.google.crypto.tink.subtle.Enums;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

/**
 * Verifies RSA SSA PKCS#1 v1.5 signatures (Tink's RsaSsaPkcs1VerifyJce; verify takes the signature
 * first, then the data, as Tink's PublicKeyVerify does): the signature must start
 * with the key's output prefix, and what follows is checked over the data plus the message
 * suffix (one zero byte for LEGACY keys), with the given provider or the default ones.
 */
public final class RsaVerifier implements SignatureVerifier {
    public final RSAPublicKey publicKey;
    public final Enums.HashType hash;
    public final byte[] outputPrefix;
    public final byte[] messageSuffix;
    public final Provider provider;

    public RsaVerifier(RSAPublicKey publicKey, Enums.HashType hash, byte[] outputPrefix, byte[] messageSuffix) {
        this(publicKey, hash, outputPrefix, messageSuffix, null);
    }

    public RsaVerifier(RSAPublicKey publicKey, Enums.HashType hash, byte[] outputPrefix, byte[] messageSuffix, Provider provider) {
        this.publicKey = publicKey;
        this.hash = hash;
        this.outputPrefix = outputPrefix;
        this.messageSuffix = messageSuffix;
        this.provider = provider;
    }

    @Override
    public void verify(byte[] signature, byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        int prefixLength = this.outputPrefix.length;
        if (signature.length < prefixLength || !Arrays.equals(Arrays.copyOf(signature, prefixLength), this.outputPrefix)) {
            throw new SignatureException("Invalid signature (output prefix mismatch)");
        }
        String algorithm = this.hash.name() + "withRSA";
        Signature verifier = this.provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, this.provider);
        verifier.initVerify(this.publicKey);
        verifier.update(data);
        if (this.messageSuffix.length > 0) {
            verifier.update(this.messageSuffix);
        }
        if (!verifier.verify(Arrays.copyOfRange(signature, prefixLength, signature.length))) {
            throw new SignatureException("Invalid signature");
        }
    }
}
