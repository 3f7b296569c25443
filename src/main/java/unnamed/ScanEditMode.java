package unnamed;

/** What the scan editor is doing: browsing pages, choosing filters, or cropping. */
public enum ScanEditMode {
    NONE, FILTERS, CROP
}
