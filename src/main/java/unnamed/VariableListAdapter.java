package unnamed;

import java.util.Collections;
import java.util.List;

/** The rows the UI kit's variable monitor shows (VariableItem); a new list replaces the old. */
public final class VariableListAdapter {
    public List items = Collections.emptyList();

    public void submitList(List items, Runnable commitCallback) {
        this.items = items;
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}
