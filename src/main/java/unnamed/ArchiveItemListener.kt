package unnamed

/** The archive browser's row click: invoked with the clicked FolderEntry (PdfViewerCallback kind 5). */
typealias ArchiveItemListener = Transform2
