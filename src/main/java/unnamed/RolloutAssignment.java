/*
 * Immutable value made of a rollout variant, a parameter key, a parameter value and a template
 * version, with toString, equals and hashCode over all four.
 */
package unnamed;

public final class RolloutAssignment extends RolloutAssignmentBase {
    public final RolloutBase rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(final RolloutVariant rolloutVariant, final String parameterKey, final String parameterValue, final long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public String toString() {
        return "RolloutAssignment{"
                + "rolloutVariant=" + rolloutVariant
                + ", parameterKey=" + parameterKey
                + ", parameterValue=" + parameterValue
                + ", templateVersion=" + templateVersion
                + "}";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutAssignmentBase) {
            final RolloutAssignment that = (RolloutAssignment) o;
            // The three references are compared with equals, so none may be null, and
            // templateVersion must match exactly.
            return this.rolloutVariant.equals(that.rolloutVariant)
                    && this.parameterKey.equals(that.parameterKey)
                    && this.parameterValue.equals(that.parameterValue)
                    && this.templateVersion == that.templateVersion;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as equals: start at 1, then for each field multiply by 1000003 and
        // xor in its hash, so equal values hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.rolloutVariant.hashCode();
        h$ *= 1000003;
        h$ ^= this.parameterKey.hashCode();
        h$ *= 1000003;
        h$ ^= this.parameterValue.hashCode();
        h$ *= 1000003;
        // The long is folded by xoring its high 32 bits into the low ones: a templateVersion of
        // 4294967296, which is 2^32, gives 1 after the int cast.
        h$ ^= (int) ((this.templateVersion >>> 32) ^ this.templateVersion);
        return h$;
    }

}
