package unnamed;

/** Stand-in for an analytics SDK's session listener. */
public interface Listener {
    void onSessionData(SessionData data);
}
