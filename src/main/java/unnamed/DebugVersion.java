package unnamed;

/**
 * The debug version VersionHolder reads on every call (its only reader). The value can change at
 * run time, so it is a volatile field read afresh each time; nothing in the tree sets it yet.
 */
public final class DebugVersion {
    public static volatile int version;

    private DebugVersion() {
    }

    public static int current() {
        return version;
    }
}
