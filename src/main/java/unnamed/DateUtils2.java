package unnamed;

/** Geometry of quads stored flat as {x0, y0, x1, y1, x2, y2, x3, y3}, in image coordinates. */
public final class DateUtils2 {
    private DateUtils2() {
    }

    /** Shoelace area. */
    public static double quadArea(float[] q) {
        double s = 0;
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            s += (double) q[i * 2] * q[j * 2 + 1] - (double) q[j * 2] * q[i * 2 + 1];
        }
        return Math.abs(s) / 2.0;
    }

    /** A convex quad with finite corners whose four turns all go the same way (no zero turn). */
    public static boolean isValidQuad(float[] q) {
        if (q == null || q.length < 8) {
            return false;
        }
        for (int i = 0; i < 8; i++) {
            if (Float.isNaN(q[i]) || Float.isInfinite(q[i])) {
                return false;
            }
        }
        int sign = 0;
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            int k = (i + 2) % 4;
            double cross = (double) (q[j * 2] - q[i * 2]) * (q[k * 2 + 1] - q[j * 2 + 1])
                    - (double) (q[j * 2 + 1] - q[i * 2 + 1]) * (q[k * 2] - q[j * 2]);
            if (Math.abs(cross) < 1e-6) {
                return false;
            }
            int s = cross > 0 ? 1 : -1;
            if (sign == 0) {
                sign = s;
            } else if (s != sign) {
                return false;
            }
        }
        return quadArea(q) > 1e-3;
    }

    /**
     * The same corners in clockwise order on screen, starting at the top-left one (smallest
     * x + y): top-left, top-right, bottom-right, bottom-left.
     */
    public static float[] normalizeQuad(float[] q) {
        float cx = (q[0] + q[2] + q[4] + q[6]) / 4f;
        float cy = (q[1] + q[3] + q[5] + q[7]) / 4f;
        Integer[] order = {0, 1, 2, 3};
        java.util.Arrays.sort(order, (a, b) -> Double.compare(
                Math.atan2(q[a * 2 + 1] - cy, q[a * 2] - cx), Math.atan2(q[b * 2 + 1] - cy, q[b * 2] - cx)));
        int start = 0;
        for (int i = 1; i < 4; i++) {
            if (q[order[i] * 2] + q[order[i] * 2 + 1] < q[order[start] * 2] + q[order[start] * 2 + 1]) {
                start = i;
            }
        }
        float[] out = new float[8];
        for (int i = 0; i < 4; i++) {
            int src = order[(start + i) % 4];
            out[i * 2] = q[src * 2];
            out[i * 2 + 1] = q[src * 2 + 1];
        }
        return out;
    }
}
