/*
 * Reports the Bookmark element type. setAttribute ignores every attribute name except "name", and
 * for that one only requires the bookmark field to be non-null. getResult always returns null.
 */
package unnamed;

/**
 * Xử lý thuộc tính của phần tử bookmark
 */
public final class BookmarkElement extends ElementHandler2 {
    public BookmarkState bookmark;

    @Override
    public final void setAttribute(String name, String value) {
        name.getClass();
        if (!name.equals("name")) {
            return;
        }
        this.bookmark.getClass();
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.Bookmark;
    }

    @Override
    public final ContentHolder2 getResult() {
        return null;
    }
}
