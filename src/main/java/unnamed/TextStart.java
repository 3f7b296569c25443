package unnamed;

/** Starts a builder with two parts. */
public final class TextStart {
    private TextStart() {
    }

    public static StringBuilder builder(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
