package unnamed;

/**
 * The profile installer's diagnostics callback (as androidx.profileinstaller's
 * DiagnosticsCallback): told when the profile is compressed and what an install attempt gave.
 */
public interface LoggerBase {
    void logCompressedDiagnostic();

    void logInstallResult(int resultCode, Object throwable);
}
