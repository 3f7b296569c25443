package unnamed;

/** The families the supported file formats are grouped in (FormatRegistry, FileTypes). */
public enum FormatCategory {
    PDF,
    WORD,
    SHEET,
    SLIDES,
    TEXT,
    OTHER
}
