// Stand-in for the Google Mobile Ads SDK's error-event logger (unnamed.ErrorMappingFunction logs a
// failed signal call with a code through it). No ad SDK runs and nothing is reported, so it logs nothing.
package dramerex;

public class ErrorEventLogger {
    public void logError(int code, long eventId, Throwable error, String extra) {
        // Nothing is reported in this build.
    }
}
