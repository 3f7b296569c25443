/*
 * Value object naming a rollout and its selected variant, compared, hashed and printed by both
 * ids.
 */
package unnamed;

public final class RolloutVariant extends RolloutBase {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof RolloutBase)) {
            return false;
        } else {
            // Both ids are dereferenced without null checks, so they must be non-null, and both
            // must match for equality.
            RolloutVariant that = (RolloutVariant) (RolloutBase) o;
            return this.rolloutId.equals(that.rolloutId) && this.variantId.equals(that.variantId);
        }
    }

    @Override
    public final int hashCode() {

        // Uses the same multiply-by-1000003-then-XOR mixing over the same two fields that equals
        // compares, so equal pairs hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.rolloutId.hashCode();
        h *= 1000003;
        h ^= this.variantId.hashCode();
        return h;
    }

    @Override
    public final String toString() {

        return "RolloutVariant{rolloutId=" + this.rolloutId + ", variantId=" + this.variantId + "}";
    }
}
