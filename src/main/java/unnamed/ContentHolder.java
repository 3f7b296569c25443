package unnamed;

/**
 * Copying makes a new holder with its own copy of content and then takes the inherited state
 * through copyFrom.
 */
public class ContentHolder extends ContentHolder2 {
    public ContentData content;

    @Override
    public final ContentHolder copy() {
        // A null content stays null in the copy.
        ContentHolder copy = new ContentHolder();
        ContentData oldContent = content;
        if (oldContent != null) {
            copy.content = oldContent.copy();
        } else {
            copy.content = null;
        }
        // Runs after content is set, so the inherited fields come across too.
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public final Object clone() {
        return this.copy();
    }
}
