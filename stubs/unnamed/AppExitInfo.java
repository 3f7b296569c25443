package unnamed;

/** Stand-in for the crash reporter's application-exit record carried in a report; no report is sent, so nothing reads it. */
public final class AppExitInfo {
}
