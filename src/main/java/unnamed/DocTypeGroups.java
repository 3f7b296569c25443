package unnamed;

import java.util.Collections;
import java.util.Set;

/** Document-type groups used by the storage sync. */
public final class DocTypeGroups {
    // The sync waits for the background re-check only when these types are in the list: the
    // re-check (password protection) applies to PDFs.
    public static final Set<Byte> watched = Collections.singleton(FileTypes.PDF);

    private DocTypeGroups() {
    }
}
