package unnamed;

/**
 * Holds only the wrapped handle, which is fixed at construction.
 */
public final class WrappedSource extends SourceEntry {
    public final SourceHandle delegate;

    public WrappedSource(SourceHandle handle) {
        this.delegate = handle;
    }
}
