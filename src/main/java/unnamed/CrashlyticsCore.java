package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The crash reporter's core as its tasks see it: custom keys, the open session and the event
 * writer. No crash reports are sent in this build; keys are only kept in memory.
 */
public final class CrashlyticsCore {
    public final Map keys = new ConcurrentHashMap();
    public SessionState2 sessionState;
    public CrashEventWriter reporter;
    public String currentSessionId;

    public void putKey(String key, Object value) {
        this.keys.put(key, String.valueOf(value));
    }

    public String getCurrentSessionId() {
        return this.currentSessionId;
    }
}
