package unnamed;

/** Work run on the event store's open database (DroppedEventWriter counts dropped events with it). */
public interface DatabaseFunction {
    Object apply(Object db);
}
