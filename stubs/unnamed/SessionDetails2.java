// Stand-in for Firebase Sessions' session-event publisher (SaveFileCoroutine.logSessionStart reads
// it): it never logs a session (shouldLogSession answers false), so nothing is sent anywhere.
package unnamed;

public final class SessionDetails2 {
    /** The installations service whose id and token an event would carry. */
    public Object installations;
    /** The Firebase app an event would describe. */
    public Object app;
    public final Settings settings = new Settings();
    public final EventLogger eventLogger = new EventLogger();

    public boolean shouldLogSession() {
        return false;
    }

    /** The sessions settings: every session is sampled. */
    public static final class Settings {
        public double samplingRate = 1.0;
    }

    /** The transport the events would go to: drops them. */
    public static final class EventLogger {
        public void log(Object eventRecord) {
        }
    }
}
