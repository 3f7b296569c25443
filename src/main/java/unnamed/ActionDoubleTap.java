package unnamed;

/** The colour kind of variable declaration (see ResultBase). */
public final class ActionDoubleTap extends ResultBase {
    public final NamedValue data;

    public ActionDoubleTap(NamedValue data) {
        this.data = data;
    }
}
