package unnamed;

/** Shared sentinel values: EMPTY marks a slot that has not been given its value yet. */
public final class Placeholders {
    public static final Object EMPTY = new Object();

    private Placeholders() {
    }
}
