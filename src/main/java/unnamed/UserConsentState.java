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

    /** Whether the user granted the consent purpose; none is given on a fresh device. */
    public boolean isGranted(int purpose) {
        return false;
    }
}
