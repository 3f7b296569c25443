/*
 * Eight kinds of document handling, from dedicated viewers to unsupported.
 */
package unnamed;

public enum DocumentType {
    PDF_VIEWER,
    OFFICE_ENGINE,
    HTML_VIEWER,
    ARCHIVE,
    EBOOK,
    PAGE_IMAGES,
    OPEN_WITH,
    UNSUPPORTED
}
