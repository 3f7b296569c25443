package unnamed;

/**
 * HWPX model object (bookmark state); its reader fills the fields.
 */
public class BookmarkState extends ContentHolder2 {

    @Override
    public BookmarkState copy() {
        BookmarkState copy = new BookmarkState();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public BookmarkState copyInstance() {
        return copy();
    }
}
