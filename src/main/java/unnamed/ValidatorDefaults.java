package unnamed;

/** The shadow colour check (DivShadowTemplate): any colour is accepted. */
public final class ValidatorDefaults {
    public static final ListValidator ACCEPT_ALL = JsonNullable.ALWAYS_VALID;

    private ValidatorDefaults() {
    }
}
