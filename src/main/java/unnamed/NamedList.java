package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds a name and an item list. Loading the class builds an unmodifiable empty list and then
 * throws it away.
 */
public final class NamedList {
    public final String name;
    public final List items;
    public static final int DEFAULT_INDEX = 0;

    public NamedList(String name, List items) {
        this.name = name;
        this.items = items;
    }

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }
}
