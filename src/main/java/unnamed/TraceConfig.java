package unnamed;

/** The trace tag that section markers (android.os.Trace) are written under: the app's tag. */
public final class TraceConfig {
    private TraceConfig() {
    }

    /** android.os.Trace.TRACE_TAG_APP. */
    public static final int TRACE_TAG = 1 << 12;
}
