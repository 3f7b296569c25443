package unnamed;

/**
 * Scaling modes with their serialized values.
 */
public enum FitMode {

    FILL("fill"),
    NO_SCALE("no_scale"),
    FIT("fit");

    /**
     * The serialized form differs from name(); for example, NO_SCALE serializes as "no_scale".
     */
    public final String value;

    FitMode(String str) {
        this.value = str;
    }

}
