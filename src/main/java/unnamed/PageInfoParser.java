package unnamed;

/** Reads a master page: its list header record, then its paragraphs. */
public final class PageInfoParser {
    private PageInfoParser() {
    }

    public static void read(PageInfoRecord info, RecordStream stream) throws Exception {
        stream.advance();
        SectionParser.readList(info.paragraphs, stream);
    }
}
