package unnamed;

/** Answers for one batch of stored events (DroppedEventWriter hands the batch to its controller). */
public interface BatchCallback {
    Object evaluate(EventBatch list);
}
