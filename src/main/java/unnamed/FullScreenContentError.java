/*
 * Value describing a full-screen content error as a non-zero numeric code plus a message, with
 * equality on both and a toString that spells the code as a name.
 */
package unnamed;

public final class FullScreenContentError extends FlowBuilder2 {
    public final int code;
    public final String message;

    public FullScreenContentError(int code, String message) {
        super();
        // A code of 0 is rejected: throw null raises a NullPointerException before any field is
        // set.
        if (code == 0) {
            throw null;
        }
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // message is dereferenced directly, so equality requires this message to be non-null.
            return (obj instanceof FullScreenContentError) && this.code == ((FullScreenContentError) obj).code && this.message.equals(((FullScreenContentError) obj).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ConcatUtils.hashWith(MethodKindMapper.ordinal(this.code) * 31, 31, this.message);
    }

    @Override
    public final String toString() {
        int i = this.code;
        // Maps code 1 to INTERNAL_ERROR, 2 to AD_REUSED, 3 to APP_NOT_FOREGROUND, 4 to
        // MEDIATION_SHOW_ERROR and 5 to H5_SHOW_AD_NOT_LOADED; any other value prints as null.
        String name = i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? "null" : "H5_SHOW_AD_NOT_LOADED" : "MEDIATION_SHOW_ERROR" : "APP_NOT_FOREGROUND" : "AD_REUSED" : "INTERNAL_ERROR";
        StringBuilder sb = new StringBuilder("FullScreenContentError(code=");
        sb.append(name);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", mediationAdError=null)");
        return sb.toString();
    }
}
