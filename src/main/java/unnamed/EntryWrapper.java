package unnamed;

/**
 * Carries one EntryData2. The reference is fixed when the wrapper is constructed.
 */
public final class EntryWrapper extends ExtraBase {

    public final EntryData2 entry;

    public EntryWrapper(EntryData2 entryObj) {
        this.entry = entryObj;
    }
}
