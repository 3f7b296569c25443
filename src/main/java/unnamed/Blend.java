package unnamed;

/** Linear interpolation between two values. */
public final class Blend {
    private Blend() {
    }

    public static float lerp(float a, float b, float fraction) {
        return a + fraction * (b - a);
    }
}
