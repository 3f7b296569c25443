package unnamed;

/**
 * A variable declared to the UI kit's variable controller (EventDispatcher.addAdapter) and looked
 * up by name (tableAdapter).
 */
public abstract class TableAdapter {
}
