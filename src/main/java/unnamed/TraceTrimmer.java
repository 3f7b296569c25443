package unnamed;

/** Shortens a stack trace before it is reported (crash and error logs keep a bounded size). */
public interface TraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] elements);
}
