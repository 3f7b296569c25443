package unnamed;

/**
 * The editor's "gesture" that swallows the rest of a touch after a handle tap (delete, edit):
 * move events ignore it and the lift finds no stamp to commit.
 */
public final class SelectionMarker implements GestureTarget {
    public static final SelectionMarker INSTANCE = new SelectionMarker();

    private SelectionMarker() {
    }
}
