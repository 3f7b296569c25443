package unnamed;

/**
 * The provider over the card storage's factory (DivAdUtils.createDivStorage, kind 1), held lazily
 * by a StrokeStyle; nothing in the tree asks it for a value.
 */
public final class RepositoryProvider {
    public final StorageFactory factory;
    public final byte kind;

    public RepositoryProvider(StorageFactory factory, byte kind) {
        this.factory = factory;
        this.kind = kind;
    }
}
