/*
 * Base for random-access indexed lists; its constructor passes false to MutableListFlag.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ReadOnlyRandomList extends MutableListFlag implements IndexedList, RandomAccess {
    protected ReadOnlyRandomList() {
        super(false);
    }
}
