package unnamed;

/** The URL kind of variable declaration (see ResultBase). */
public final class ActionHover extends ResultBase {
    public final HoverData data;

    public ActionHover(HoverData data) {
        this.data = data;
    }
}
