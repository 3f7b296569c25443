package unnamed;

import java.util.Arrays;

/**
 * The colours of a UI-kit linear gradient and their optional positions (from "colors" or
 * "color_map"). EMPTY stands for a gradient that gave neither, which ViewUtils reports.
 */
public final class GradientType {
    public static final GradientType EMPTY = new GradientType(new int[0], null);

    public final int[] colors;
    public final float[] positions;

    public GradientType(int[] colors, float[] positions) {
        this.colors = colors;
        this.positions = positions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GradientType)) {
            return false;
        }
        GradientType that = (GradientType) other;
        return Arrays.equals(colors, that.colors) && Arrays.equals(positions, that.positions);
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(colors) + Arrays.hashCode(positions);
    }
}
