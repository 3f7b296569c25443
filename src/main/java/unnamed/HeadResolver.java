package unnamed;

/**
 * Numbering heads of HWPX paragraphs for HwpxReader: the reader sets the document and restarts
 * the counters per section. The parser keeps no numbering or bullet formats (NumberingsHandler
 * passes their content over), so no head can be traced from a paragraph: resolve gives none and
 * the paragraph keeps its own text.
 */
public final class HeadResolver {
    public HwpxDocument document;
    public CounterState numberingCounters;
    public CounterState outlineCounters;

    public String resolve(Paragraph paragraph) {
        return null;
    }
}
