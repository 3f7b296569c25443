package unnamed;

import java.util.Arrays;

/** A solver variable's strength per goal level (nine levels). */
public final class CellArray {
    public final float[] values = new float[9];

    @Override
    public String toString() {
        return Arrays.toString(this.values);
    }
}
