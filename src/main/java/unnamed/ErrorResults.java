package unnamed;

/** Messages of the ad SDK copy's failed outcomes. */
public final class ErrorResults {
    private ErrorResults() {
    }

    public static String messageOf(dramerex.jq0 failure) {
        return failure.message;
    }
}
