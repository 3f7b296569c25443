package unnamed;

/** The array kind of variable declaration (see ResultBase). */
public final class ActionFling extends ResultBase {
    public final FlingData data;

    public ActionFling(FlingData data) {
        this.data = data;
    }
}
