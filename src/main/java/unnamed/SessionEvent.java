package unnamed;

/**
 * The sessions SDK copy's session event, as SessionEventEncoder writes it: the session's data and
 * the application's info (nothing in the tree builds one yet).
 */
public final class SessionEvent {
    public final Object sessionData;
    public final Object applicationInfo;

    public SessionEvent(Object sessionData, Object applicationInfo) {
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }
}
