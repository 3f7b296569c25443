package unnamed;

/** The one tag object whose hash every CloneableValue shares (they have no fields, so all are equal). */
public final class ValueTag {
    public static final Object value = new Object();

    private ValueTag() {
    }
}
