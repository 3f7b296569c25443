package unnamed;

/**
 * An annotation the PDF editor places on a page (area, markup, ink, image stamp): the editor's
 * undo history, session codec and hit tests only need its id and page.
 */
public abstract class AnnotationItem {
    public abstract long getId();

    public abstract int getPage();
}
