package arr.pdfreader.documentreader.other.simpletext.model;

/** A text document model addressed by offsets. */
public interface IDocument {
    /** The paragraph holding offset, or null past the end. */
    IElement getParagraph(long offset);

    /** Text between start (inclusive) and end (exclusive). */
    String getText(long start, long end);

    void appendSection(IElement section);

    /** offset: the start of the text the paragraph belongs to (0 the main text). */
    void appendParagraph(IElement paragraph, long offset);
}
