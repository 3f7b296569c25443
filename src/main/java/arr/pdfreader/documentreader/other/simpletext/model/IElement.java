package arr.pdfreader.documentreader.other.simpletext.model;

/** A span of the document (section, paragraph or leaf) given by start and end offsets. */
public interface IElement {
    long getStartOffset();

    long getEndOffset();

    /** The span's text, read from doc. */
    String getText(IDocument doc);
}
