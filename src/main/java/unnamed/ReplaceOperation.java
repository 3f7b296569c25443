package unnamed;

/**
 * A ChangeOperation holding a start and an end AnnotationItem, both fixed at construction.
 */
public final class ReplaceOperation extends ChangeOperation {
    public final AnnotationItem start;
    public final AnnotationItem end;

    public ReplaceOperation(AnnotationItem start, AnnotationItem end) {
        this.start = start;
        this.end = end;
    }
}
