package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers the release build merged into one class. Only the ad SDK response parser's part
 * is written here (ViewUtils): a field that fails to parse gets an error report whose messages
 * the parser fills; the report goes nowhere (no SDK error reporting in this build).
 */
public final class ContainerPropertyReader {
    private ContainerPropertyReader() {
    }

    /** The messages collected for one failed field. */
    public static final class ErrorReport {
        public final Throwable cause;
        public final List<String> messages = new ArrayList<>();

        ErrorReport(Throwable cause) {
            this.cause = cause;
        }
    }

    public static ErrorReport buildError(Throwable error, Object source) {
        return new ErrorReport(error);
    }
}
