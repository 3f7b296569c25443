package unnamed;

/**
 * The measurement SDK copy's logger, one channel per level. Nothing is recorded (see LogChannel).
 */
public final class UserConsentState {
    public final LogChannel error = new LogChannel();
    public final LogChannel warning = new LogChannel();
    public final LogChannel warn = warning;
    public final LogChannel debug = new LogChannel();
    public final LogChannel verbose = new LogChannel();
    public final LogChannel info = new LogChannel();

    /** Whether the user granted the consent purpose; consent is not required here, so every purpose is. */
    public boolean isGranted(int purpose) {
        return true;
    }
}
