package unnamed;

/**
 * The line splitter's strategy as NewlineSplitterIterator holds it (another role than the
 * first-commit ComponentStore): content is the separator matcher it was made with.
 */
public final class ComponentStore2 {
    public final Object content;

    public ComponentStore2(Object content) {
        this.content = content;
    }
}
