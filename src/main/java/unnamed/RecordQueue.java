package unnamed;

import java.util.ArrayDeque;

/**
 * The messaging copy's queue of pending topic operations kept for its store (as FCM's
 * SharedPreferencesQueue): the records in order; PendingRecordStore reads the head under its lock.
 */
public final class RecordQueue {
    public final ArrayDeque queue = new ArrayDeque();
}
