package unnamed;

import java.util.ArrayList;

/** The stored events read in one pass, in order (read by DroppedEventWriter's batch case). */
public final class EventBatch extends ArrayList<Object> {
}
