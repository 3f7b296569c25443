/*
 * Pairs an index array with an optional weight array of the same length. The constructor enforces
 * that length match, and equals and hashCode compare both arrays by content.
 */
package unnamed;

import java.util.Arrays;

public final class IndexWeightTable {

    public final int[] indices;
    public final float[] weights;

    public static final IndexWeightTable EMPTY = new IndexWeightTable(
            new int[0],
            null
    );

    public IndexWeightTable(int[] indices, float[] weights) {
        this.indices = indices;
        this.weights = weights;

        // A null weights array is compared against the indices' own length, so it always passes;
        // three indices with two weights, for example, fail.
        if (indices.length != (weights != null ? weights.length : indices.length)) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        Class otherClass = other != null ? other.getClass() : null;

        // Other must be exactly this class; a null other fails here.
        if (!IndexWeightTable.class.equals(otherClass)) {
            return false;
        }

        other.getClass();
        IndexWeightTable that = (IndexWeightTable) other;

        if (!Arrays.equals(indices, that.indices)) return false;
        if (!Arrays.equals(weights, that.weights)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int indicesHash = Arrays.hashCode(indices);
        int weightsHash;

        // Null weights hash as 0. EMPTY, for example, hashes to 31, because an empty int array
        // hashes to 1.
        if (weights != null) {
            weightsHash = Arrays.hashCode(weights);
        } else {
            weightsHash = 0;
        }

        return indicesHash * 31 + weightsHash;
    }
}
