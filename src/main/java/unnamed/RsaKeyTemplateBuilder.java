package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;

/**
 * Builds RsaKeyTemplate (Tink's RsaSsaPkcs1Parameters.Builder); the copy names the hash algorithm
 * and the output-prefix variant hashType. Every part is required, and the modulus must have at
 * least 2048 bits.
 */
public final class RsaKeyTemplateBuilder {
    public RsaAlgorithm algorithm;
    public Integer keySize;
    public BigInteger publicExponent;
    public gc6 hashType;

    public RsaKeyTemplate build() throws GeneralSecurityException {
        if (this.keySize == null) {
            throw new GeneralSecurityException("key size is not set");
        }
        if (this.keySize < 2048) {
            throw new GeneralSecurityException("Invalid key size " + this.keySize + "; must be at least 2048 bits");
        }
        if (this.publicExponent == null) {
            throw new GeneralSecurityException("publicExponent is not set");
        }
        if (this.algorithm == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        if (this.hashType == null) {
            throw new GeneralSecurityException("variant is not set");
        }
        return new RsaKeyTemplate(this.algorithm, this.keySize, this.publicExponent, this.hashType);
    }
}
