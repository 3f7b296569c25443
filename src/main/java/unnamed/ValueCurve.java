/*
 * Holds parallel arrays of positions and int values, and resamples them at new positions by
 * blending neighbouring values with BitMaskUtils.blendColors. copyFrom overwrites this curve in
 * place, and equals and hashCode compare both arrays element by element.
 */
package unnamed;

import java.util.Arrays;

public final class ValueCurve {
    public final float[] keys;
    public final int[] values;

    public ValueCurve(int[] values, float[] positions) {
        this.keys = positions;
        this.values = values;
    }

    /**
     * Copies other.values.length entries, so this curve's arrays must be at least that long; any
     * extra entries keep their values.
     */
    public final void copyFrom(ValueCurve other) {
        for (int i = 0; i < other.values.length; i++) {
            this.keys[i] = other.keys[i];
            this.values[i] = other.values[i];
        }
    }

    public final ValueCurve interpolate(float[] positions) {
        int[] newValues = new int[positions.length];
        for (int i = 0; i < positions.length; i++) {
            float pos = positions[i];
            // binarySearch needs keys in ascending order; an exact hit takes the stored value
            // unchanged.
            int index = Arrays.binarySearch(this.keys, pos);
            if (index >= 0) {
                newValues[i] = this.values[index];
            } else {
                // A miss returns -(insertion point) - 1, so -2 gives 1 and pos lies between
                // keys[0] and keys[1]; positions before the first key or past the last take the
                // end values.
                int insertionPoint = -(index + 1);
                if (insertionPoint == 0) {
                    newValues[i] = this.values[0];
                } else if (insertionPoint == this.values.length) {
                    newValues[i] = this.values[this.values.length - 1];
                } else {
                    float prevStop = this.keys[insertionPoint - 1];
                    float nextStop = this.keys[insertionPoint];
                    // Keys {0, 1} and pos 0.25 give ratio 0.25, passed with the two neighbouring
                    // values.
                    float ratio = (pos - prevStop) / (nextStop - prevStop);
                    newValues[i] = BitMaskUtils.blendColors(ratio, this.values[insertionPoint - 1], this.values[insertionPoint]);
                }
            }

        }

        // The result keeps a reference to the positions array passed in.
        return new ValueCurve(newValues, positions);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                if (ValueCurve.class == obj.getClass()) {
                    ValueCurve other = (ValueCurve) obj;
                    if (Arrays.equals(this.keys, other.keys) && Arrays.equals(this.values, other.values)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(this.keys);
        result = result * 31 + Arrays.hashCode(this.values);
        return result;
    }
}
