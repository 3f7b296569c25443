package unnamed;

import com.google.crypto.tink.signature.RsaSsaPkcs1Parameters;

import java.math.BigInteger;

/** The parameters of an RSA SSA PKCS#1 public key of the Tink copy (Tink's RsaSsaPkcs1Parameters): exponent, hash and prefix variant. */
public final class RsaParams {
    public final BigInteger publicExponent;
    public final HashType hashType;
    public final RsaSsaPkcs1Parameters.Variant variant;

    public RsaParams(BigInteger publicExponent, HashType hashType, RsaSsaPkcs1Parameters.Variant variant) {
        this.publicExponent = publicExponent;
        this.hashType = hashType;
        this.variant = variant;
    }
}
