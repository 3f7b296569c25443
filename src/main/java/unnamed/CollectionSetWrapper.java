/*
 * Presents a given collection as a Set, construction handled by dramerex.p83.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class CollectionSetWrapper extends dramerex.p83 implements Set {
    public CollectionSetWrapper(Collection collection) {
        super(collection);
    }
}
