package unnamed;

/**
 * The state a resolvable future keeps, as the locking helper in SharedHelpers (casReference*)
 * swaps it: b the value, c the listener list, d the waiter list. Every swap locks this holder.
 */
public class FieldHolder {
    public volatile Object b;
    public volatile TaskNode c;
    public volatile WaiterNode d;
}
