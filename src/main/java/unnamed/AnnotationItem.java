package unnamed;

/**
 * An annotation the PDF editor places on a page (area, markup, ink, image stamp): the editor's
 * undo history, session codec and hit tests only need its id and page.
 */
public abstract class AnnotationItem {
    public abstract long getId();

    public abstract int getPage();

    /** The page under the name the PDF writer reads (0-based, as getPage). */
    public int getPageIndex() {
        return getPage();
    }
}
