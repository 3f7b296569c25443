package unnamed;

/** The text kind of variable declaration (see ResultBase). */
public final class ActionScroll extends ResultBase {
    public final NameValuePair data;

    public ActionScroll(NameValuePair data) {
        this.data = data;
    }
}
