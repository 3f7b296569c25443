package unnamed;

/** Stand-in for the crash reporter's native-crash files payload carried in a report; no report is sent, so nothing reads it. */
public final class NdkPayload {
}
