package unnamed;

import java.util.List;

/**
 * The crash report application's execution as a value (the AutoValue class of
 * ApplicationExecution), the five parts CrashReportEncoder writes. Nothing in the tree builds one
 * yet.
 */
public final class CrashReportData extends ApplicationExecution {
    public final List threads;
    public final Object exception;
    public final Object appExitInfo;
    public final Object signal;
    public final List binaries;

    public CrashReportData(List threads, Object exception, Object appExitInfo, Object signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }
}
