/*
 * Callbacks for list events: start, item added, item removed, cleared.
 */
package unnamed;

public interface z15 {
    void onStart();

    void onAdd(ListItem item);

    void onRemove(ListItem item);

    void onClear();
}
