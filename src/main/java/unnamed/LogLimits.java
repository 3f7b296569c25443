package unnamed;

/** The default of a sight action's log_limit: it runs once per log id. */
public final class LogLimits {
    public static final int DEFAULT = 1;

    private LogLimits() {
    }
}
