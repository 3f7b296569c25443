package unnamed;

import java.util.List;

/** A read-only, index-addressed list (ReadOnlyRandomList, IndexedListIterator). */
public interface IndexedList extends List {
}
