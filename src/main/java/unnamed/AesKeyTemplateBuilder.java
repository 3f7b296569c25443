package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;

/**
 * Builds AesKeyTemplate (Tink's RsaSsaPssParameters.Builder); the copy names the signature hash
 * variant, the MGF1 hash variantAlt and the output-prefix variant prefix. Every part is required;
 * the modulus must have at least 2048 bits and the salt length must not be negative.
 */
public final class AesKeyTemplateBuilder {
    public Variant variant;
    public Variant variantAlt;
    public Integer saltLength;
    public Integer keySize;
    public BigInteger sharedParam;
    public zc6 prefix;

    public void setTagSize(int saltLength) {
        this.saltLength = saltLength;
    }

    public AesKeyTemplate build() throws GeneralSecurityException {
        if (this.keySize == null) {
            throw new GeneralSecurityException("key size is not set");
        }
        if (this.keySize < 2048) {
            throw new GeneralSecurityException("Invalid key size " + this.keySize + "; must be at least 2048 bits");
        }
        if (this.sharedParam == null) {
            throw new GeneralSecurityException("publicExponent is not set");
        }
        if (this.variant == null || this.variantAlt == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        if (this.saltLength == null || this.saltLength < 0) {
            throw new GeneralSecurityException("salt length is not set or negative");
        }
        if (this.prefix == null) {
            throw new GeneralSecurityException("variant is not set");
        }
        return new AesKeyTemplate(this.variant, this.variantAlt, this.saltLength, this.keySize, this.sharedParam, this.prefix);
    }
}
