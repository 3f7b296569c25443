package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.SubstituteLogger;

public final class NamedQueueRegistry implements ILoggerFactory {
    public volatile boolean closed = false;
    public final ConcurrentHashMap channels = new ConcurrentHashMap();
    public final LinkedBlockingQueue sharedQueue = new LinkedBlockingQueue();

    /**
     * synchronized makes the lookup and put atomic, so one queueId always maps to one SubstituteLogger.
     * All queues share sharedQueue and take the closed value current at creation.
     */
    @Override // org.slf4j.ILoggerFactory
    public final synchronized Logger getLogger(String queueId) {
        SubstituteLogger queue;
        queue = (SubstituteLogger) this.channels.get(queueId);
        if (queue == null) {
            queue = new SubstituteLogger(queueId, this.sharedQueue, this.closed);
            this.channels.put(queueId, queue);
        }
        return queue;
    }
}
