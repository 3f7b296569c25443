package unnamed;

import java.math.BigInteger;

/**
 * RSA SSA PKCS#1 v1.5 signature parameters of the Tink copy (Tink's RsaSsaPkcs1Parameters), as
 * KeyTemplates builds them: hash, modulus size, public exponent and output-prefix variant.
 */
public final class RsaKeyTemplate {
    /** F4, the usual RSA public exponent 65537. */
    public static final BigInteger PUBLIC_EXPONENT = BigInteger.valueOf(65537);

    public final RsaAlgorithm hashType;
    public final int modulusSizeBits;
    public final BigInteger publicExponent;
    public final gc6 variant;

    RsaKeyTemplate(RsaAlgorithm hashType, int modulusSizeBits, BigInteger publicExponent, gc6 variant) {
        this.hashType = hashType;
        this.modulusSizeBits = modulusSizeBits;
        this.publicExponent = publicExponent;
        this.variant = variant;
    }

    public static RsaKeyTemplateBuilder newBuilder() {
        return new RsaKeyTemplateBuilder();
    }
}
