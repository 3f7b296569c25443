package unnamed;

/** Hands the archive reader's classes their logger, tagged with the class's simple name. */
public final class DebugLogFactory {
    private DebugLogFactory() {
    }

    public static DebugLog forClass(Class type) {
        return new DebugLog(type.getSimpleName());
    }
}
