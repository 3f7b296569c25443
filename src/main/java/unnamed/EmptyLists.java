package unnamed;

import java.util.List;

/** The shared empty list (see EmptyItems). */
public final class EmptyLists {
    public static final List EMPTY = EmptyItems.INSTANCE;

    private EmptyLists() {
    }
}
