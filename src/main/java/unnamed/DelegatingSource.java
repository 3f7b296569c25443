/*
 * Subclass of ValueHolder5 that only keeps the given SourceHandle in a final field.
 */
package unnamed;

public final class DelegatingSource extends ValueHolder5 {
    public final SourceHandle source;

    public DelegatingSource(SourceHandle source) {
        this.source = source;
    }
}
