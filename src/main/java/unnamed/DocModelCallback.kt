/*
 * Applies a loaded DocModel to a PdfReaderActivity and its holder's title. Mode 0 stores the
 * model, logs a screen-started viewer event, restores the saved page for the path and starts the
 * PDF. Any other mode only stores a copy, the path and the title.
 */
package unnamed

import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.FirebaseUtilKt

class DocModelCallback(val owner: PdfReaderActivity, val holder: PdfViewHolder, val mode: Byte) : Transform2 {
    override fun invoke(obj: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val doc: DocModel = obj as DocModel
                owner.document = doc
                FirebaseUtilKt.logViewerEvent(owner, doc.docType, SearchMode.SCREEN_STARTED)
                holder.titleText.also {
                    it.text = doc.title
                    it.isActivated = true
                    it.isSelected = true
                }
                // The saved page for this path is set before startPdfDocument runs.
                owner.getReaderSettings().currentPage =
                    owner.getReaderSettings().repository.preferences.getSavedPage(doc.path)
                owner.startPdfDocument(holder)
            }
            else -> {
                val doc: DocModel = obj as DocModel
                owner.document = doc.copy()
                owner.filePath = doc.path
                holder.titleText.text = doc.title
            }
        }
        return Unit
    }
}
