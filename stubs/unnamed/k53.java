package unnamed;

import java.security.GeneralSecurityException;

// Stand-in for Tink's EcdsaParameters (R8 name) as KeyTemplates builds it: hash, curve, signature
// encoding and output-prefix variant, each required by build(). The builder's field names are the
// copy's (params = hash, format = curve, curve = encoding, token = variant).
public final class k53 {
    public final QueryParams hashType;
    public final CurveType curveType;
    public final CurveType2 signatureEncoding;
    public final ResumeToken variant;

    private k53(QueryParams hashType, CurveType curveType, CurveType2 signatureEncoding, ResumeToken variant) {
        this.hashType = hashType;
        this.curveType = curveType;
        this.signatureEncoding = signatureEncoding;
        this.variant = variant;
    }

    public static Builder b() {
        return new Builder();
    }

    public static final class Builder {
        public QueryParams params;
        public CurveType format;
        public CurveType2 curve;
        public ResumeToken token;

        public k53 build() throws GeneralSecurityException {
            if (this.params == null) {
                throw new GeneralSecurityException("hash type is not set");
            }
            if (this.format == null) {
                throw new GeneralSecurityException("EC curve type is not set");
            }
            if (this.curve == null) {
                throw new GeneralSecurityException("signature encoding is not set");
            }
            if (this.token == null) {
                throw new GeneralSecurityException("variant is not set");
            }
            return new k53(this.params, this.format, this.curve, this.token);
        }
    }
}
