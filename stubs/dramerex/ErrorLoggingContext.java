// Stand-in for the Google Mobile Ads SDK's error-logging context: reporter is its
// dramerex.ErrorEventLogger, which reports nothing in this build.
package dramerex;

public class ErrorLoggingContext {
    public Object reporter = new ErrorEventLogger();
}
