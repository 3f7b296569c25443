package unnamed;

/**
 * The tools of the PDF annotation toolbar, in button order. COPY copies the selected text and
 * is never kept as the selected tool.
 */
public enum AnnotationTool {
    DOODLE,
    TEXT_HIGHLIGHT,
    AREA_HIGHLIGHT,
    UNDERLINE,
    STRIKETHROUGH,
    COPY
}
