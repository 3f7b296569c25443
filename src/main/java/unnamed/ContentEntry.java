package unnamed;

/** A list item that carries a value (DispatchingLambda2 case 1 yields the values of these items in turn, skipping other items). */
public final class ContentEntry {
    public final Object value;

    public ContentEntry(Object value) {
        this.value = value;
    }
}
