/*
 * Immutable pair of byte arrays whose equality, hash and text form depend on array contents
 * through java.util.Arrays, not on array identity.
 */
package unnamed;

import java.util.Arrays;

public final class ExperimentIds extends BaseExperimentIds {
    /**
     * The constructor stores both arrays as given without copying, so later writes by the caller
     * show through in this object.
     */
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    /**
     * Uses Arrays.equals, so separate arrays holding the same bytes compare equal, and two null
     * arrays compare equal too.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseExperimentIds) {
            BaseExperimentIds other = (BaseExperimentIds) obj;
            boolean z = other instanceof ExperimentIds;
            if (Arrays.equals(this.clearBlob, z ? ((ExperimentIds) other).clearBlob : ((ExperimentIds) other).clearBlob)) {
                if (Arrays.equals(this.encryptedBlob, z ? ((ExperimentIds) other).encryptedBlob : ((ExperimentIds) other).encryptedBlob)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Uses the same xor-then-multiply-by-1000003 scheme over both content hashes;
        // Arrays.hashCode gives 0 for a null array.
        return ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob);
    }

    public final String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }
}
