/*
 * Value holder pairing a float array with a scale, compared by array contents rather than by array
 * identity.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayFloatPair {
    public final float[] values;
    public final float scale;

    public ArrayFloatPair(float[] values, float scale) {
        this.values = values;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ArrayFloatPair)) {
            return false;
        }

        ArrayFloatPair that = (ArrayFloatPair) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which == would not do.
        return Float.compare(this.scale, that.scale) == 0 && Arrays.equals(this.values, that.values);
    }

    @Override
    public final int hashCode() {
        int arrayHash = Arrays.hashCode(this.values);
        int scaleHash = Float.hashCode(this.scale);
        // Hashes the array by its contents, so two pairs that are equal under equals also get the
        // same hash.
        return arrayHash * 31 + scaleHash;
    }
}
