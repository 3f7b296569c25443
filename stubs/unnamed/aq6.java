// Stand-in for the sessions SDK's "session changed" event (R8 name aq6): the new session id.
package unnamed;

public final class aq6 {
    public final String sessionId;

    public aq6(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        return "SessionDetails(sessionId=" + sessionId + ")";
    }
}
