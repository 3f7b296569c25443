package unnamed;

/** Addition, or concatenation of two strings. */
public final class rd7 extends sd7 {
    public static final rd7 INSTANCE = new rd7();

    private rd7() {
        super("+");
    }
}
