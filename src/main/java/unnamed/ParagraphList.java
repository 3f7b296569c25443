package unnamed;

import java.util.ArrayList;

/**
 * A list of HWPX paragraphs: a section's body, a table cell's, a header's or a note's.
 */
public class ParagraphList extends ContentHolder2 {
    public ArrayList items = new ArrayList();

    @Override
    public ParagraphList copy() {
        ParagraphList copy = new ParagraphList();
        copyItemsInto(copy);
        return copy;
    }

    /** Copies the paragraphs and the element base into the given list. */
    protected final void copyItemsInto(ParagraphList copy) {
        for (Object item : this.items) {
            copy.items.add(((Paragraph) item).copy());
        }
        copy.copyFrom(this);
    }
}
