package unnamed;

/** A master page (batang page) of a section: its paragraphs, which the reader does not show. */
public final class PageInfoRecord {
    public final ParagraphList2 paragraphs = new ParagraphList2();
}
