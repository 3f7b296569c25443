package unnamed;

/**
 * Heads (numbers, bullets) of HWP paragraphs for HwpReader; the reader restarts the counters per
 * section. HwpParser keeps no numbering or bullet formats, so no head can be traced from a
 * paragraph: headingFor gives none and the paragraph keeps its own text (as HeadResolver does for
 * HWPX).
 */
public final class HeadingNumbering {
    public final HwpFileData document;
    public CounterState counters;

    public HeadingNumbering(HwpFileData document) {
        this.document = document;
    }

    /** Nothing is kept per section while no formats are read. */
    public static void reset(Section2 section) {
    }

    public String headingFor(HwpParagraph paragraph) {
        return null;
    }
}
