package unnamed;

/**
 * What the UI kit's error overlay shows (the log repository's state; ProcessorLambda kind 1
 * refreshes it): whether the details are open, the error and warning counts and the texts of the
 * last entries.
 */
public final class LogSummaryState {
    /** Formats one logged error for the details text. */
    public static final kotlin.jvm.functions.Function1 ERROR_ENTRY_TRANSFORM = LogSummaryState::describeEntry;
    /** Formats one logged warning for the details text. */
    public static final kotlin.jvm.functions.Function1 WARNING_ENTRY_TRANSFORM = LogSummaryState::describeEntry;

    public final boolean showDetails;
    public final int errorCount;
    public final int warningCount;
    public final String errorDetails;
    public final String warningDetails;

    public LogSummaryState(boolean showDetails, int errorCount, int warningCount, String errorDetails, String warningDetails) {
        this.showDetails = showDetails;
        this.errorCount = errorCount;
        this.warningCount = warningCount;
        this.errorDetails = errorDetails;
        this.warningDetails = warningDetails;
    }

    /** A copy with the given values; each set bit of mask keeps that value of state instead, in order. */
    public static LogSummaryState copy(LogSummaryState state, boolean showDetails, int errorCount, int warningCount,
                                       String errorDetails, String warningDetails, int mask) {
        return new LogSummaryState(
                (mask & 1) != 0 ? state.showDetails : showDetails,
                (mask & 2) != 0 ? state.errorCount : errorCount,
                (mask & 4) != 0 ? state.warningCount : warningCount,
                (mask & 8) != 0 ? state.errorDetails : errorDetails,
                (mask & 16) != 0 ? state.warningDetails : warningDetails);
    }

    private static Object describeEntry(Object entry) {
        if (entry instanceof Throwable) {
            Throwable error = (Throwable) entry;
            String message = error.getMessage();
            return " - " + (message != null ? message : error.getClass().getName());
        }
        return " - " + entry;
    }
}
