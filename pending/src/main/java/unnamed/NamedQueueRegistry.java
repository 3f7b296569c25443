package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class NamedQueueRegistry implements ChannelProvider {
    public volatile boolean closed = false;
    public final ConcurrentHashMap channels = new ConcurrentHashMap();
    public final LinkedBlockingQueue sharedQueue = new LinkedBlockingQueue();

    /**
     * synchronized makes the lookup and put atomic, so one queueId always maps to one NamedQueue.
     * All queues share sharedQueue and take the closed value current at creation.
     */
    @Override // unnamed.ChannelProvider
    public final synchronized QueueChannel getChannel(String queueId) {
        NamedQueue queue;
        queue = (NamedQueue) this.channels.get(queueId);
        if (queue == null) {
            queue = new NamedQueue(queueId, this.sharedQueue, this.closed);
            this.channels.put(queueId, queue);
        }
        return queue;
    }
}
