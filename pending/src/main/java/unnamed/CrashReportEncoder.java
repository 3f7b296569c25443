package unnamed;

import java.io.IOException;

public final class CrashReportEncoder implements RecordEncoder
{
    public static final CrashReportEncoder INSTANCE;
    public static final FieldKey THREADS_KEY;
    public static final FieldKey EXCEPTION_KEY;
    public static final FieldKey APP_EXIT_INFO_KEY;
    public static final FieldKey SIGNAL_KEY;
    public static final FieldKey BINARIES_KEY;

    static {
        INSTANCE = new CrashReportEncoder();
        THREADS_KEY = FieldKey.of("threads");
        EXCEPTION_KEY = FieldKey.of("exception");
        APP_EXIT_INFO_KEY = FieldKey.of("appExitInfo");
        SIGNAL_KEY = FieldKey.of("signal");
        BINARIES_KEY = FieldKey.of("binaries");
    }

    /**
     * The report must be a CrashReportData and the writer a RecordWriter, otherwise the casts
     * throw ClassCastException. Fields are written in key order: threads, exception, appExitInfo,
     * signal, binaries.
     */
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final CrashReport crashReport = (CrashReport)o;
        final RecordWriter recordWriter = (RecordWriter)o2;
        recordWriter.write(CrashReportEncoder.THREADS_KEY, ((CrashReportData) crashReport).threads);
        recordWriter.write(CrashReportEncoder.EXCEPTION_KEY, ((CrashReportData) crashReport).exception);
        recordWriter.write(CrashReportEncoder.APP_EXIT_INFO_KEY, ((CrashReportData) crashReport).appExitInfo);
        recordWriter.write(CrashReportEncoder.SIGNAL_KEY, ((CrashReportData) crashReport).signal);
        recordWriter.write(CrashReportEncoder.BINARIES_KEY, ((CrashReportData) crashReport).binaries);
    }
}
