package arr.pdfreader.documentreader.other.simpletext.model;

/** A section of a text document: a span from start to end offset. */
public class SectionElement implements IElement {
    protected long start;
    protected long end;
    protected final IAttributeSet attribute = new AttributeSetImpl();

    /** The element's format (page size and margins for a section). */
    public IAttributeSet getAttribute() {
        return attribute;
    }

    public long getStartOffset() {
        return start;
    }

    public void setStartOffset(long start) {
        this.start = start;
    }

    public long getEndOffset() {
        return end;
    }

    public void setEndOffset(long end) {
        this.end = end;
    }

    public String getText(IDocument doc) {
        return doc == null ? null : doc.getText(start, end);
    }
}
