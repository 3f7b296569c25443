/*
 * CloseableViewModel subclass that holds an insertion-ordered map of entries, empty at first.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EntryMapHolder extends CloseableViewModel {

	public final LinkedHashMap entries = new LinkedHashMap<>();

	public EntryMapHolder() {
		super();
	}

}
