package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;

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
     * The report must be a CrashReportData and the writer an ObjectEncoderContext, otherwise the casts
     * throw ClassCastException. Fields are written in key order: threads, exception, appExitInfo,
     * signal, binaries.
     */
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final CrashReport crashReport = (CrashReport)o;
        final ObjectEncoderContext recordWriter = (ObjectEncoderContext)o2;
        recordWriter.add(CrashReportEncoder.THREADS_KEY, ((CrashReportData) crashReport).threads);
        recordWriter.add(CrashReportEncoder.EXCEPTION_KEY, ((CrashReportData) crashReport).exception);
        recordWriter.add(CrashReportEncoder.APP_EXIT_INFO_KEY, ((CrashReportData) crashReport).appExitInfo);
        recordWriter.add(CrashReportEncoder.SIGNAL_KEY, ((CrashReportData) crashReport).signal);
        recordWriter.add(CrashReportEncoder.BINARIES_KEY, ((CrashReportData) crashReport).binaries);
    }
}
