package unnamed;

/**
 * Process-wide switches of bundled library code. disabled is the futures' "generate cancellation
 * causes" switch (system property guava.concurrent.generate_cancellation_cause, off by default):
 * when on, no shared cancellation results are kept. ENABLED is read by merged code only to make
 * sure this class is initialised.
 */
public final class BuildFlags {
    public static final boolean disabled =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
    public static final boolean ENABLED = true;

    private BuildFlags() {
    }
}
