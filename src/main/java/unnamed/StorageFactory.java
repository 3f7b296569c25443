package unnamed;

/**
 * The card storage's factory lambda (DivAdUtils.createDivStorage, kind 12) over the storage
 * configuration; RepositoryProvider wraps it. Nothing in the tree invokes it.
 */
public final class StorageFactory {
    public final StorageConfig config;
    public final byte kind;

    public StorageFactory(StorageConfig config, byte kind) {
        this.config = config;
        this.kind = kind;
    }
}
