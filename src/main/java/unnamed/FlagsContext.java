/*
 * Value holder pairing an Android Context with optional HermeticFileOverrides, compared and hashed
 * by both fields so equal pairs hash alike. context must be non-null because equals and hashCode
 * call it directly; a null overrides field is allowed and counts as 0 in the hash.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final HermeticFileOverrides hermeticFileOverrides;

    public FlagsContext(Context context, HermeticFileOverrides hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FlagsContext) {
            FlagsContext other = (FlagsContext) obj;
            return this.context.equals(other.context) && (this.hermeticFileOverrides == null ? other.hermeticFileOverrides == null : this.hermeticFileOverrides.equals(other.hermeticFileOverrides));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a context hashing to 0 with null overrides gives (0 ^ 1000003) * 1000003, which
        // overflows int to -721379959.
        return ((this.context.hashCode() ^ 1000003) * 1000003) ^ (this.hermeticFileOverrides == null ? 0 : this.hermeticFileOverrides.hashCode());
    }

    @Override
    public final String toString() {
        return "FlagsContext{context=" + String.valueOf(this.context) + ", hermeticFileOverrides=" + String.valueOf(this.hermeticFileOverrides) + "}";
    }
}
