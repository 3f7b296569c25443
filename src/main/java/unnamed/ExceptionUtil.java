package unnamed;

/**
 * Tink's "this exception is a bug" rule: a predefined key template that fails to build is a
 * programming error, raised unchecked (TinkBugException in Tink).
 */
public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    public static void handle(Exception e) {
        throw new IllegalStateException("Tink bug: predefined parameters failed to build", e);
    }
}
