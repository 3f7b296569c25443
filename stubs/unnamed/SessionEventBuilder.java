// Stand-in for Firebase Sessions' event builder: the application info of an event. No event is
// sent here, so there is no info to gather.
package unnamed;

public final class SessionEventBuilder {
    private SessionEventBuilder() {
    }

    public static Object getApplicationInfo(Object app) {
        return null;
    }
}
