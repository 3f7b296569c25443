package unnamed;

/**
 * A file's container kind as its first bytes show it. FileTypeDetector maps each kind to a format
 * by ordinal, so the order is fixed: 0 PDF, 1 ZIP, 2 OLE, 3 RTF, 4 DJVU, 5 MOBI, 6 RAR4, 7 RAR5,
 * 8 TIFF, 9 XML, 10 TEXT, 11 UNKNOWN.
 */
public enum DetectedType {
    PDF,
    ZIP,
    OLE,
    RTF,
    DJVU,
    MOBI,
    RAR4,
    RAR5,
    TIFF,
    XML,
    TEXT,
    UNKNOWN
}
