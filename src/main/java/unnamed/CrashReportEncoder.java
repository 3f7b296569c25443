/*
 * Serializes a crash report into a Firebase encoder context as five named fields. The static block
 * builds one shared encoder and one FieldDescriptor per field name. encode casts its two arguments
 * and writes each report field under its descriptor, one add call per field.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CrashReportEncoder implements ObjectEncoder
{
    /**
     * Shared instance; encode reads only its arguments and the static descriptors, so one instance
     * can serve every report.
     */
    public static final CrashReportEncoder INSTANCE;
    public static final FieldDescriptor THREADS_KEY;
    public static final FieldDescriptor EXCEPTION_KEY;
    public static final FieldDescriptor APP_EXIT_INFO_KEY;
    public static final FieldDescriptor SIGNAL_KEY;
    public static final FieldDescriptor BINARIES_KEY;

    static {
        INSTANCE = new CrashReportEncoder();
        // The string given to FieldDescriptor.of is the name the context receives for that field,
        // so editing it renames the field for every encoded report.
        THREADS_KEY = FieldDescriptor.of("threads");
        EXCEPTION_KEY = FieldDescriptor.of("exception");
        APP_EXIT_INFO_KEY = FieldDescriptor.of("appExitInfo");
        SIGNAL_KEY = FieldDescriptor.of("signal");
        BINARIES_KEY = FieldDescriptor.of("binaries");
    }

    /**
     * The report must be a CrashReportData and the writer an ObjectEncoderContext, otherwise the casts
     * throw ClassCastException. Fields are written in key order: threads, exception, appExitInfo,
     * signal, binaries.
     */
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final ApplicationExecution crashReport = (ApplicationExecution)o;
        final ObjectEncoderContext recordWriter = (ObjectEncoderContext)o2;
        recordWriter.add(CrashReportEncoder.THREADS_KEY, ((CrashReportData) crashReport).threads);
        recordWriter.add(CrashReportEncoder.EXCEPTION_KEY, ((CrashReportData) crashReport).exception);
        recordWriter.add(CrashReportEncoder.APP_EXIT_INFO_KEY, ((CrashReportData) crashReport).appExitInfo);
        recordWriter.add(CrashReportEncoder.SIGNAL_KEY, ((CrashReportData) crashReport).signal);
        recordWriter.add(CrashReportEncoder.BINARIES_KEY, ((CrashReportData) crashReport).binaries);
    }
}
