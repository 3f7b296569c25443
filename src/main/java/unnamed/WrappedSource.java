/*
 * Holds exactly one of a ContentSource or a SourceHandle, with the other field null, depending on
 * which constructor was used.
 */
package unnamed;

public final class WrappedSource implements JsonConvertible {

    public final ContentSource source;
    public final SourceHandle delegate;

    public WrappedSource(ContentSource source) {
        this.source = source;
        this.delegate = null;
    }

    public WrappedSource(SourceHandle handle) {
        this.source = null;
        this.delegate = handle;
    }
}
