package unnamed

/** Which HTML-viewer formats open how (by FileFormat extension). */
object HtmlViewerFormats {
    /** Books paged by the reader bridge page (foliate for e-books, the DjVu page for DjVu). */
    @JvmField
    val pagerFormats: Set<String> = setOf("epub", "mobi", "azw3", "fb2", "cbz", "djvu")

    /** Formats the WebView shows as one page: HTML itself and what DocumentConverter turns into HTML. */
    @JvmField
    val plainViewFormats: Set<String> = setOf("html") + (DocumentConverter.SUPPORTED_EXTENSIONS as Set<String>)
}
