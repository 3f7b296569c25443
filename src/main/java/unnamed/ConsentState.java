package unnamed;

/** Process-wide consent flag: consent is gathered at most once per process. */
public final class ConsentState {
    public static boolean consentRequested;

    private ConsentState() {
    }
}
