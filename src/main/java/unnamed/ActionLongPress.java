package unnamed;

/** The number kind of variable declaration (see ResultBase). */
public final class ActionLongPress extends ResultBase {
    public final LongPressData data;

    public ActionLongPress(LongPressData data) {
        this.data = data;
    }
}
