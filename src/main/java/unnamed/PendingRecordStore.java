/*
 * Reads the entry at the head of a shared queue without removing it, and parses it as two parts
 * separated by "!".
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

public final class PendingRecordStore {

    public RecordQueue prefs;

    public static WeakReference cached;

    public final synchronized RecordEntry getLatestRecord() {
        String pendingLastRecord;
        RecordQueue queueHolder = this.prefs;
        // Locks the deque itself while peeking, so this read is serialized with other code that
        // synchronizes on the same deque.
        synchronized ((ArrayDeque) queueHolder.queue) {
            pendingLastRecord = (String) ((ArrayDeque) queueHolder.queue).peek();
        }
        Pattern pattern = RecordEntry.FORMAT;
        // A null or empty head entry returns null.
        if (!TextUtils.isEmpty(pendingLastRecord)) {
            // The -1 limit keeps trailing empty parts, so "a!" gives ["a", ""] and a record, while
            // "a!b!c" has three parts and returns null.
            String[] split = pendingLastRecord.split("!", -1);
            if (split.length == 2) {
                return new RecordEntry(split[0], split[1]);
            }
        }
        return null;
    }

}
