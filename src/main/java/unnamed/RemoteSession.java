package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The bundled measurement client's session: its queued calls (RemoteTaskBase) go to the remote
 * service it holds, null until one is bound.
 */
public final class RemoteSession {
    public RemoteAppMeasurement appMeasurement;
    private int eventIdCount;

    /** Runs a queued call at once; without a bound service it fails into the task's onTaskFailed. */
    public void post(Runnable task) {
        task.run();
    }

    /**
     * The most user properties an origin may set. No measurement service is bound in this build,
     * so this is the client's answer when the service gives none: 25.
     */
    public int getPlaybackState(String origin) {
        return 25;
    }

    /** The user properties with the prefix; with no service bound there are none. */
    public Map getChildren(String origin, String prefix, boolean includeInternal) {
        return Collections.emptyMap();
    }

    /** A new event id; with no service to give one, a random one as the client makes then. */
    public long getPosition() {
        long id = new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong();
        this.eventIdCount++;
        return id + this.eventIdCount;
    }

    /** The conditional user properties with the prefix; with no service bound there are none. */
    public List getMediaItems(String origin, String prefix) {
        return Collections.emptyList();
    }
}
