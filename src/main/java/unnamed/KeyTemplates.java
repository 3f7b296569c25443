package unnamed;

import java.math.BigInteger;

/**
 * Builds twelve fixed template objects once, when the class loads. Seven come from k53.b(), three
 * from RsaKeyTemplate.newBuilder() and two from AesKeyTemplate.newBuilder(). Each build has its
 * own try inside the labeled block init. If the exception handler returns, break init skips every
 * later build. The order matters, because later builds reuse values captured in earlier ones: the
 * three CurveType locals, defaultExponent and defaultParam.
 */
public abstract class KeyTemplates {
    public static final k53 aeadTemplate;
    public static final k53 aeadRawTemplate;
    public static final k53 aeadOutputTemplate;
    public static final k53 hybridTemplate;
    public static final k53 hybridRawTemplate;
    public static final k53 signatureTemplate;
    public static final k53 streamingTemplate;
    public static final RsaKeyTemplate ecdsaP256Template;
    public static final RsaKeyTemplate ecdsaP256RawTemplate;
    public static final RsaKeyTemplate ecdsaP384Template;

    public static final AesKeyTemplate hmacSha256Template;
    public static final AesKeyTemplate hmacSha512Template;

    static {
        zc6 prefix = zc6.b;
        // These settings are read once here and shared by the builds below.
        Integer keySize4096 = 4096;
        gc6 hashDefault = gc6.b;
        RsaAlgorithm algorithmDefault = RsaAlgorithm.DEFAULT;
        Integer keySize3072 = 3072;
        CurveType2 curveStandard = CurveType2.STANDARD;
        QueryParams paramsDefault = QueryParams.DEFAULT;
        CurveType2 curveExtended = CurveType2.EXTENDED;
        QueryParams paramsExtended = QueryParams.EXTENDED;
        ResumeToken tokenDefault = ResumeToken.DEFAULT;

        // Templates stay null when a build fails and the handler returns.
        k53 aead = null;
        k53 aeadRaw = null;
        k53 aeadOutput = null;
        k53 hybrid = null;
        k53 hybridRaw = null;
        k53 signature = null;
        k53 streaming = null;
        RsaKeyTemplate ecdsaP256 = null;
        RsaKeyTemplate ecdsaP256Raw = null;
        RsaKeyTemplate ecdsaP384 = null;
        AesKeyTemplate hmacSha256 = null;
        AesKeyTemplate hmacSha512 = null;

        init: {
            CurveType formatDefault;
            try {
                k53.Builder templateBuilder = k53.b();
                templateBuilder.params = paramsDefault;
                // formatDefault is kept for the hybrid and signature builds. Java allows that
                // later use because any failure before this point leaves through break init.
                formatDefault = CurveType.NIST_P256;
                templateBuilder.format = formatDefault;
                templateBuilder.curve = curveStandard;
                templateBuilder.token = tokenDefault;
                aead = templateBuilder.build();
            } catch (Exception e) {
                // For example, if the third build throws, aead and aeadRaw keep their templates
                // and the other ten fields end up null.
                ExceptionUtil.handle(e);
                break init;
            }
            CurveType formatRaw;
            try {
                k53.Builder templateBuilder = k53.b();
                templateBuilder.params = paramsExtended;
                // formatRaw is reused by the hybridRaw build.
                formatRaw = CurveType.NIST_P384;
                templateBuilder.format = formatRaw;
                templateBuilder.curve = curveStandard;
                templateBuilder.token = tokenDefault;
                aeadRaw = templateBuilder.build();
            } catch (Exception e) {
                ExceptionUtil.handle(e);
                break init;
            }
            CurveType formatOutput;
            try {
                k53.Builder templateBuilder = k53.b();
                templateBuilder.params = paramsExtended;
                // formatOutput is reused by the streaming build.
                formatOutput = CurveType.NIST_P521;
                templateBuilder.format = formatOutput;
                templateBuilder.curve = curveStandard;
                templateBuilder.token = tokenDefault;
                aeadOutput = templateBuilder.build();
            } catch (Exception e) {
                ExceptionUtil.handle(e);
                break init;
            }
            try {
                k53.Builder templateBuilder = k53.b();
                // Same format, params and token as aead, but with curveExtended.
                templateBuilder.curve = curveExtended;
                templateBuilder.format = formatDefault;
                templateBuilder.params = paramsDefault;
                templateBuilder.token = tokenDefault;
                hybrid = templateBuilder.build();
            } catch (Exception e) {
                ExceptionUtil.handle(e);
                break init;
            }
            try {
                // Same format and params as aeadRaw, but with curveExtended.
                k53.Builder templateBuilder = k53.b();
                templateBuilder.curve = curveExtended;
                templateBuilder.format = formatRaw;
                templateBuilder.params = paramsExtended;
                templateBuilder.token = tokenDefault;
                hybridRaw = templateBuilder.build();
            } catch (Exception e) {
                ExceptionUtil.handle(e);
                break init;
            }
            try {
                k53.Builder templateBuilder = k53.b();
                templateBuilder.curve = curveExtended;
                templateBuilder.format = formatDefault;
                templateBuilder.params = paramsDefault;
                // Differs from hybrid only in using ResumeToken.ALTERNATE as its token.
                templateBuilder.token = ResumeToken.ALTERNATE;
                signature = templateBuilder.build();
            } catch (Exception e) {
                ExceptionUtil.handle(e);
                break init;
            }
            try {
                // Same params and format as aeadOutput, but with curveExtended.
                k53.Builder templateBuilder = k53.b();
                templateBuilder.params = paramsExtended;
                templateBuilder.format = formatOutput;
                templateBuilder.curve = curveExtended;
                templateBuilder.token = tokenDefault;
                streaming = templateBuilder.build();
            } catch (Exception e) {
                ExceptionUtil.handle(e);
                break init;
            }

            BigInteger defaultExponent;
            try {
                RsaKeyTemplateBuilder rsaBuilder = RsaKeyTemplate.newBuilder();
                rsaBuilder.algorithm = algorithmDefault;
                rsaBuilder.keySize   = keySize3072;
                // defaultExponent is captured here and used again by the next two builds.
                defaultExponent = RsaKeyTemplate.PUBLIC_EXPONENT;
                rsaBuilder.publicExponent = defaultExponent;
                rsaBuilder.hashType  = hashDefault;
                ecdsaP256 = rsaBuilder.build();
            } catch (Exception e) {
                ExceptionUtil.handle(e);
                break init;
            }
            try {
                RsaKeyTemplateBuilder rsaBuilder = RsaKeyTemplate.newBuilder();
                rsaBuilder.algorithm = algorithmDefault;
                rsaBuilder.keySize   = keySize3072;
                rsaBuilder.publicExponent = defaultExponent;
                // Differs from ecdsaP256 only in its hash type.
                rsaBuilder.hashType  = gc6.e;
                ecdsaP256Raw = rsaBuilder.build();
            } catch (Exception e) {
                ExceptionUtil.handle(e);
                break init;
            }
            try {
                RsaKeyTemplateBuilder rsaBuilder = RsaKeyTemplate.newBuilder();
                // Uses RsaAlgorithm.STRONG and key size 4096. The exponent and hash match
                // ecdsaP256.
                rsaBuilder.algorithm = RsaAlgorithm.STRONG;
                rsaBuilder.keySize   = keySize4096;
                rsaBuilder.publicExponent = defaultExponent;
                rsaBuilder.hashType  = hashDefault;
                ecdsaP384 = rsaBuilder.build();
            } catch (Exception e) {
                ExceptionUtil.handle(e);
                break init;
            }

            BigInteger defaultParam;
            try {
                AesKeyTemplateBuilder aesBuilder = AesKeyTemplate.newBuilder();
                // A chained assignment gives variant and variantAlt the same value.
                aesBuilder.variantAlt = aesBuilder.variant = Variant.DEFAULT;
                aesBuilder.setTagSize(32);
                aesBuilder.keySize    = keySize3072;
                // The chained assignment sets sharedParam and also keeps its value in defaultParam
                // for the next build.
                defaultParam = aesBuilder.sharedParam = AesKeyTemplate.DEFAULT_SHARED_PARAM;
                aesBuilder.prefix     = prefix;
                hmacSha256 = aesBuilder.build();
            } catch (Exception e) {
                ExceptionUtil.handle(e);
                break init;
            }
            try {
                AesKeyTemplateBuilder aesBuilder = AesKeyTemplate.newBuilder();
                // Differs from hmacSha256 in the EXTENDED variant, tag size 64 instead of 32, and
                // key size 4096 instead of 3072. The shared param and prefix are the same.
                aesBuilder.variantAlt = aesBuilder.variant = Variant.EXTENDED;
                aesBuilder.setTagSize(64);
                aesBuilder.keySize    = keySize4096;
                aesBuilder.sharedParam = defaultParam;
                aesBuilder.prefix     = prefix;
                hmacSha512 = aesBuilder.build();
            } catch (Exception e) {
                ExceptionUtil.handle(e);
                break init;
            }
        }

        // Each static final is assigned from its local after the block, so it gets exactly one
        // assignment whichever build failed. That is what Java's definite-assignment rules
        // require.
        aeadTemplate = aead;
        aeadRawTemplate = aeadRaw;
        aeadOutputTemplate = aeadOutput;
        hybridTemplate = hybrid;
        hybridRawTemplate = hybridRaw;
        signatureTemplate = signature;
        streamingTemplate = streaming;
        ecdsaP256Template = ecdsaP256;
        ecdsaP256RawTemplate = ecdsaP256Raw;
        ecdsaP384Template = ecdsaP384;
        hmacSha256Template = hmacSha256;
        hmacSha512Template = hmacSha512;
    }
}
