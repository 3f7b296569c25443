package unnamed;

import java.util.ArrayList;

/** A numbering as PageLabelResolver reads it: ten levels, looked up from 1. */
public final class NumberingTree {
    public final ArrayList<CacheSlot2> nodes = new ArrayList<>();

    public NumberingTree() {
        for (int i = 0; i < 10; i++) {
            nodes.add(new CacheSlot2());
        }
    }

    public CacheSlot2 lookup(int level) {
        return nodes.get(level - 1);
    }
}
