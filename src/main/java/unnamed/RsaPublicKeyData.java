package unnamed;

import java.math.BigInteger;

/** An RSA SSA PKCS#1 public key of the Tink copy (Tink's RsaSsaPkcs1PublicKey): parameters, modulus and the output prefix its signatures carry. */
public final class RsaPublicKeyData {
    public final RsaParams params;
    public final BigInteger modulus;
    public final ByteArrayHolder outputPrefix;

    public RsaPublicKeyData(RsaParams params, BigInteger modulus, ByteArrayHolder outputPrefix) {
        this.params = params;
        this.modulus = modulus;
        this.outputPrefix = outputPrefix;
    }
}
