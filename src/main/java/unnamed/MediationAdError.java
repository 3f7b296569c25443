/*
 * Holds an ad mediation error as a code, a message and a domain, with value equality, a matching
 * hash and a readable toString.
 */
package unnamed;

public final class MediationAdError extends FlowBuilder2 {
    public final int code;
    public final String domain;
    public final String message;

    public MediationAdError(int code, String message, String domain) {
        // message must be non-null; domain is not checked here, though equals and hashCode call
        // methods on it.
        message.getClass();
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediationAdError) {
                MediationAdError mediationAdError = (MediationAdError) obj;
                // Two errors are equal only when code, message and domain all match.
                if (this.code != mediationAdError.code || !ArgChecks.areEqual(this.message, mediationAdError.message) || !this.domain.equals(mediationAdError.domain)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int intValue = Integer.valueOf(this.code).hashCode();
        // The code's hash is multiplied by 31 and combined with the message, then the domain's
        // hash is added.
        int f = AppUtils3.combineHash(this.message, intValue * 31);
        return this.domain.hashCode() + f;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediationAdError(code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", domain=");
        // For code 3, message "No fill" and domain "x", this yields MediationAdError(code=3,
        // message=No fill, domain=x).
        return MessageFormats.appendAndBuild(sb, this.domain, ")");
    }
}
