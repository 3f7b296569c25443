package unnamed

import arr.pdfreader.documentreader.util.enums.ToastType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The lock covers the edit check and the save, so two saves never run at once. The finally
 * releases it even on failure or cancellation, and the result handling below runs after release.
 */
internal suspend fun PdfAnnotationController.saveDocumentContinuation(markup: MarkupData) {
    // Kept outside the try so the saved path can be compared with the path that was opened.
    var filePath: String? = null
    val mutex = saveMutex
    mutex.lock()
    val result: SaveResult? = try {
        val owner = documentHost.owner as PdfReaderActivity
        val path = owner.filePath
        // With no file path the result stays null, so nothing is saved and no toast is shown.
        if (path == null) {
            null
        } else {
            filePath = path
            val pdfKey = owner.getReaderSettings().repository.pdfKey
            val editable = withContext(Dispatchers.IO) {
                canEditDocument(path, pdfKey)
            }
            if (!editable) {
                SaveFailed(CantEdit())
            } else {
                val target = activity
                val repository = (documentHost.owner as PdfReaderActivity).getReaderSettings().repository
                val markups = listOf(markup)
                withContext(Dispatchers.IO) {
                    saveMarkup(repository, target, path, pdfKey, markups)
                }
            }
        }
    } finally {
        mutex.unlock()
    }
    val target = activity
    // Removed whatever the outcome, including a null result.
    pendingSaves.remove(markup)
    when (result) {
        is Saved -> {
            savedMarkups.add(markup)
            val savedPath = result.path
            // The edits went to a new file: tell the user and switch to it.
            if (savedPath != filePath) {
                val type = ToastType.EDIT_SAVED_COPY
                val editToast = matchesPrefix(type, "EDIT_", false)
                showToast(target) { toast -> toast.bind(type, editToast) }
                documentHost.openDocument(savedPath)
            }
        }
        TooLarge -> {
            val type = ToastType.EDIT_TOO_LARGE
            val editToast = matchesPrefix(type, "EDIT_", false)
            showToast(target) { toast -> toast.bind(type, editToast) }
        }
        is SaveFailed -> {
            val type = if (result.reason is CantEdit) ToastType.EDIT_CANT_EDIT else ToastType.EDIT_SAVE_FAILED
            val editToast = matchesPrefix(type, "EDIT_", false)
            showToast(target) { toast -> toast.bind(type, editToast) }
        }
        null -> {}
    }
    // Redrawn in every case so the overlay matches the saved state.
    binding.overlayView.invalidate()
}
