package unnamed;

/**
 * The card storage's database provider (DivAdUtils.createDivStorage, kind 11): the statement
 * executor (ValueHolder.applyDiff) gets the writable database of the storage's open helper here.
 */
public final class StorageLambda {
    public final AdBillingListener storage;
    public final byte kind;

    public StorageLambda(AdBillingListener storage, byte kind) {
        this.storage = storage;
        this.kind = kind;
    }

    /** The storage's writable database, wrapped as its schema code sees it. */
    public WrappedDatabase openWritable() {
        DatabaseHolder opener = (DatabaseHolder) storage.source;
        DatabaseConnectionManager manager = (DatabaseConnectionManager) opener.connectionManager;
        return opener.wrap(manager.helper.getWritableDatabase());
    }
}
