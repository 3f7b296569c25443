package unnamed;

import java.util.List;

/** A set of change transitions run together (the resolved "set" transition): its items. */
public final class ChangeSetData {
    public final List items;

    public ChangeSetData(List items) {
        this.items = items;
    }
}
