package unnamed;

/** The boolean kind of variable declaration (see ResultBase). */
public final class ActionTap extends ResultBase {
    public final TapData data;

    public ActionTap(TapData data) {
        this.data = data;
    }
}
