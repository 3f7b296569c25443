/*
 * A queued task that, when run, sends one update for the stored slot and offset through the owner
 * session's writer, and fails the owner's connection if that write throws IOException.
 */
package unnamed;

import java.io.IOException;

public final class DelayedFlushTask extends QueuedTask {

    public final Http2Session owner;
    public final int slot;
    public final long offset;

    @Override
    public final long runOnce() {
        try {
            this.owner.writer.sendUpdate(this.slot, this.offset);
        } catch (IOException e) {
            this.owner.failConnection(2, 2, e);
        }

        return -1L;
    }

    public DelayedFlushTask(String name, Http2Session owner, int slot, long offset) {
        super(name, true);

        this.owner = owner;
        this.slot = slot;
        this.offset = offset;
    }
}
