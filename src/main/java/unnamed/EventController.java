package unnamed;

import java.util.HashMap;

/**
 * Takes a batch of events with the dropped count and the per-source counters (DroppedEventWriter's
 * batch case). No first-commit code builds one: nothing is known of what it does, so it hands the
 * batch back unchanged.
 */
public final class EventController {
    public Object handle(EventBatch list, long droppedCount, HashMap values) {
        return list;
    }
}
