package unnamed;

/**
 * Carries one EntryData. The reference is fixed when the wrapper is constructed.
 */
public final class EntryWrapper extends ExtraBase {

    public final EntryData entry;

    public EntryWrapper(EntryData entryObj) {
        this.entry = entryObj;
    }
}
