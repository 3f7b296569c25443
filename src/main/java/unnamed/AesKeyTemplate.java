package unnamed;

import java.math.BigInteger;

/**
 * RSA SSA PSS signature parameters of the Tink copy (Tink's RsaSsaPssParameters), as KeyTemplates
 * builds them: signature and MGF1 hashes, salt length, modulus size, public exponent and
 * output-prefix variant.
 */
public final class AesKeyTemplate {
    /** F4, the usual RSA public exponent 65537. */
    public static final BigInteger DEFAULT_SHARED_PARAM = BigInteger.valueOf(65537);

    public final Variant sigHashType;
    public final Variant mgf1HashType;
    public final int saltLengthBytes;
    public final int modulusSizeBits;
    public final BigInteger publicExponent;
    public final zc6 variant;

    AesKeyTemplate(Variant sigHashType, Variant mgf1HashType, int saltLengthBytes, int modulusSizeBits, BigInteger publicExponent, zc6 variant) {
        this.sigHashType = sigHashType;
        this.mgf1HashType = mgf1HashType;
        this.saltLengthBytes = saltLengthBytes;
        this.modulusSizeBits = modulusSizeBits;
        this.publicExponent = publicExponent;
        this.variant = variant;
    }

    public static AesKeyTemplateBuilder newBuilder() {
        return new AesKeyTemplateBuilder();
    }
}
