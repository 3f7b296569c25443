package unnamed;

/** The dictionary kind of variable declaration (see ResultBase). */
public final class ActionDrag extends ResultBase {
    public final DragData data;

    public ActionDrag(DragData data) {
        this.data = data;
    }
}
