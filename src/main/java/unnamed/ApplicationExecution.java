package unnamed;

/**
 * The AutoValue base of the crash report application's execution (threads, exception, signal),
 * held by ApplicationData; CrashReportData is its value class, whose fields the copy reads.
 */
public abstract class ApplicationExecution {
}
