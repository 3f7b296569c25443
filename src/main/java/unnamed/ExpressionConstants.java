package unnamed;

/** Shared checks of the UI kit's plain template fields (AssetJsonParser's url value). */
public final class ExpressionConstants {
    /** A url field takes any value its converter gives; an absent or null value is handled before the check. */
    public static final ListValidator NULL_VALUE = JsonNullable.ALWAYS_VALID;

    private ExpressionConstants() {
    }
}
