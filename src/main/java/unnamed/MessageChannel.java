package unnamed;

import java.util.ArrayDeque;

/**
 * The message queue of a single-consumer actor: offer never blocks and answers with the element,
 * a ChannelClosed once the channel is closed, or a ChannelFailed when it is full.
 */
public final class MessageChannel {
    public final ArrayDeque queue = new ArrayDeque();
    public final int capacity;
    public boolean closed;
    public Throwable closeCause;

    public MessageChannel(int capacity) {
        this.capacity = capacity;
    }

    public synchronized Object offer(Object element) {
        if (this.closed) {
            return new ChannelClosed(this.closeCause);
        }
        if (this.queue.size() >= this.capacity) {
            return new ChannelFailed();
        }
        this.queue.add(element);
        return element;
    }

    public synchronized Object poll() {
        return this.queue.poll();
    }

    public synchronized void close(Throwable cause) {
        this.closed = true;
        this.closeCause = cause;
    }
}
