package unnamed

/** DocViewerBaseActivity's name for the document viewer's binding. */
typealias SearchViewHolder = DocViewerBinding
