package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for the ad SDK's parse-error trail: the messages of the entries that failed to parse,
 * kept for its diagnostics; here only collected.
 */
public final class ErrorTrail {
    public final Throwable error;
    public final List messages = new ArrayList();

    private ErrorTrail(Throwable error) {
        this.error = error;
    }

    public static ErrorTrail of(Throwable error, Object source) {
        return new ErrorTrail(error);
    }
}
