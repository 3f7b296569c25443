/*
 * Value holder for an optional origin product id, with equality, hashing and text form all derived
 * from that single Integer.
 */
package unnamed;

public final class ExternalPRequestContext extends BaseExternalPRequestContext {
    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(Integer num) {
        this.originAssociatedProductId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseExternalPRequestContext) {
            BaseExternalPRequestContext other = (BaseExternalPRequestContext) obj;
            Integer num = this.originAssociatedProductId;
            // Two contexts match when both ids are null or when the ids are equal by
            // Integer.equals.
            if (num == null) {
                if (((ExternalPRequestContext) other).originAssociatedProductId == null) {
                    return true;
                }
            } else if (num.equals(((ExternalPRequestContext) other).originAssociatedProductId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.originAssociatedProductId;
        // A null id hashes as 0 ^ 1000003 = 1000003; an id of 5 gives 5 ^ 1000003 = 1000006, since
        // only the low three bits change.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
