package unnamed;

import java.util.HashMap;

/** A map of style values (MapHolder keeps five); copyFrom makes this map hold exactly other's entries. */
public final class ValueMap extends HashMap {
    public void copyFrom(ValueMap other) {
        clear();
        putAll(other);
    }
}
