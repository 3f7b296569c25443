package unnamed;

/** Page corner quads: 8 floats, x, y pairs clockwise from top-left. */
public final class QuadGeometry {
    private QuadGeometry() {
    }

    /**
     * Whether the quad is a usable page outline: four corners forming a convex shape, all turning
     * the same way, with some area.
     */
    public static boolean isValid(float[] q) {
        if (q == null || q.length < 8) return false;
        int sign = 0;
        for (int i = 0; i < 4; i++) {
            int a = i * 2, b = ((i + 1) % 4) * 2, c = ((i + 2) % 4) * 2;
            float cross = (q[b] - q[a]) * (q[c + 1] - q[b + 1]) - (q[b + 1] - q[a + 1]) * (q[c] - q[b]);
            if (cross == 0.0F) return false;
            int s = cross > 0.0F ? 1 : -1;
            if (sign == 0) sign = s;
            else if (s != sign) return false;
        }
        return true;
    }

    /**
     * Turns the points of a width x height frame clockwise by degrees (a multiple of 90), into the
     * turned frame: 90 maps (x, y) to (height - y, x), as Matrix.postRotate does to a bitmap.
     */
    public static float[] rotate(float[] points, float width, float height, int degrees) {
        int turn = Math.floorMod(degrees, 360);
        float[] out = new float[points.length];
        for (int i = 0; i + 1 < points.length; i += 2) {
            float x = points[i], y = points[i + 1];
            switch (turn) {
                case 90:
                    out[i] = height - y;
                    out[i + 1] = x;
                    break;
                case 180:
                    out[i] = width - x;
                    out[i + 1] = height - y;
                    break;
                case 270:
                    out[i] = y;
                    out[i + 1] = width - x;
                    break;
                default:
                    out[i] = x;
                    out[i + 1] = y;
            }
        }
        return out;
    }
}
