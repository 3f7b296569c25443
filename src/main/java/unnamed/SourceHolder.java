/*
 * A ValueHolder5 subclass that keeps a single SourceValue fixed at construction.
 */
package unnamed;

public final class SourceHolder extends ValueHolder5 {
    public final SourceValue source;

    public SourceHolder(SourceValue sourceValue) {
        this.source = sourceValue;
    }
}
