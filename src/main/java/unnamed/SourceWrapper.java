/*
 * Subclass of SourceWrapperBase holding one WrappedSource.
 */
package unnamed;

public final class SourceWrapper extends SourceWrapperBase {
    public final WrappedSource source;

    public SourceWrapper(WrappedSource source) {
        this.source = source;
    }
}
