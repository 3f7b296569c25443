package unnamed;

/** Size of the page a quad (x0,y0 .. x3,y3, clockwise from top-left) is warped to. */
public final class QuadMath {
    private QuadMath() {
    }

    /** {width, height}: the mean of the top and bottom edges, and of the left and right edges. */
    public static float[] outputSize(float[] q) {
        float top = dist(q, 0, 1);
        float bottom = dist(q, 3, 2);
        float left = dist(q, 0, 3);
        float right = dist(q, 1, 2);
        return new float[]{Math.max(1.0f, (top + bottom) / 2.0f), Math.max(1.0f, (left + right) / 2.0f)};
    }

    private static float dist(float[] q, int a, int b) {
        return (float) Math.hypot(q[a * 2] - q[b * 2], q[a * 2 + 1] - q[b * 2 + 1]);
    }
}
