/*
 * Tracks one reservation by position: reserve claims the slot only while offset is negative,
 * lowering the request's limit to that position, and drain frees it, drops buffer and resumes the
 * request.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import kotlin.coroutines.Continuation;
public final class ResultSlot extends SlotBase {

    public Task buffer;
    // -1 marks a free slot
    public long offset = -1;

    @Override
    public final boolean reserve(SlotRequest req) {
        BufferedSlotRequest request = (BufferedSlotRequest) req;

        // Slot is already in use
        if (offset >= 0) {
            return false;
        }

        long pos = request.position;
        if (pos < request.limit) {
            request.limit = pos;
        }
        offset = pos;

        return true;
    }

    @Override
    public final Continuation[] drain(SlotRequest req) {
        BufferedSlotRequest request = (BufferedSlotRequest) req;
        // Offset is read before being reset to -1 so the request resumes at the reserved position,
        // not at the free marker.
        long capturedOffset = offset;

        offset = -1;

        this.buffer = null;

        return request.resumeAt(capturedOffset);
    }
}
