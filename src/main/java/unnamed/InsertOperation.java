package unnamed;

/** An annotation added to the page list; undone by removing that item. */
public final class InsertOperation extends ChangeOperation {
    public final AnnotationItem item;

    public InsertOperation(AnnotationItem item) {
        this.item = item;
    }
}
