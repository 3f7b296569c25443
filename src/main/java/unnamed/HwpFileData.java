package unnamed;

/** An HWP 5 file as HwpReader.load reads it: the file header, DocInfo and the body sections (Section2). */
public final class HwpFileData {
    public FileHeaderInfo header;
    public DocInfoData docInfo;
    public RecordList bodyText;
}
