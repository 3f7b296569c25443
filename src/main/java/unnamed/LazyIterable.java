/*
 * Iterable whose iterator depends on kind. Kind 0 walks a file tree, kind 1 uses a StreamIterator
 * over this object, and any other kind returns a sorted snapshot of a filtered source. source and
 * comparator are read by those iterators or by the sort.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class LazyIterable implements ElementIterable {
	public final byte kind;
	public final Object source;
	public final Object comparator;

	public LazyIterable(Object source, Object comparator, byte kind) {
		this.kind = kind;
		this.source = source;
		this.comparator = comparator;
	}

	/**
	 * Fixes kind 0 and throws NullPointerException for a null file.
	 */
	public LazyIterable(File source, LayoutDirection comparator) {
		this.kind = 0;
		source.getClass();
		this.source = source;
		this.comparator = comparator;
	}

	@Override
	public final Iterator iterator() {
		switch (kind) {
			case 0:
				return new FileTreeIterator(this);
			case 1:
				return new StreamIterator(this);
			default:
				// Drains the FilteredIterable into a new list and sorts it with comparator. It
				// returns an iterator over that copy, so later changes to source are not seen.
				FilteredIterable filtered = (FilteredIterable) this.source;
				ArrayList list = new ArrayList<>();
				Iterator iterator = filtered.iterator();
				while (true) {
					FilteredIterator filteredIterator = (FilteredIterator) iterator;
					if (!filteredIterator.hasNext()) {
						break;
					}
					list.add(filteredIterator.next());
				}

				ListSorter.sortWith(list, (java.util.Comparator) this.comparator);
				return list.iterator();
		}
	}
}
