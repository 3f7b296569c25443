/*
 * Saves one markup into the open document and reports the outcome. The editability check and the
 * save run on the IO dispatcher while saveMutex is held, so saves do not overlap. The result then
 * decides the rest. On success the markup goes on the undo stack, and the reader reopens a new
 * file when the save wrote one. Failures and an oversized document produce a toast.
 */
package unnamed

import arr.pdfreader.documentreader.util.enums.ToastType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PdfAnnotationController.saveDocumentContinuation(markup: MarkupData) {
    var filePath: String? = null
    val mutex = saveMutex
    // Unlocked in finally, so an exception in the check or save cannot leave later saves waiting
    // forever.
    mutex.lock()
    val result: SaveResult? = try {
        val owner = host.target as PdfReaderActivity
        val path = owner.filePath
        // Without a path the result is null, so no toast appears, but the markup is still dropped
        // and the view redrawn.
        if (path == null) {
            null
        } else {
            filePath = path
            val pdfKey = owner.getReaderSettings().repository.savedPassword
            val editable = withContext(Dispatchers.IO) {
                canEditDocument(path, pdfKey)
            }
            if (!editable) {
                SaveFailed(CantEdit())
            } else {
                val target = activity
                val repository = (host.target as PdfReaderActivity).getReaderSettings().repository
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
    // Removed whatever the result, including failure, so the markup is no longer treated as new.
    newHighlights.remove(markup)
    when (result) {
        is SaveSucceeded -> {
            // Only saved markups can be undone.
            undoStack.add(markup)
            val savedPath = result.path
            // The edits went to a new file: tell the user and switch to it.
            if (savedPath != filePath) {
                val type = ToastType.EDIT_SAVED_COPY
                val editToast = Arguments.nameStartsWith(type, "EDIT_", false)
                ViewUtils.runOnMainThread(target, ShareErrorEvent(1.toByte(), type, editToast))
                target.filePath = savedPath
                target.loadDocument()
            }
        }
        SaveTooLarge -> {
            val type = ToastType.EDIT_TOO_LARGE
            val editToast = Arguments.nameStartsWith(type, "EDIT_", false)
            ViewUtils.runOnMainThread(target, ShareErrorEvent(1.toByte(), type, editToast))
        }
        is SaveFailed -> {
            // Separate messages for a document that cannot be edited and for any other save
            // failure.
            val type = if (result.reason is CantEdit) ToastType.EDIT_CANT_EDIT else ToastType.EDIT_SAVE_FAILED
            val editToast = Arguments.nameStartsWith(type, "EDIT_", false)
            ViewUtils.runOnMainThread(target, ShareErrorEvent(1.toByte(), type, editToast))
        }
        is SaveSkipped, null -> {}
    }
    // Redraws in every outcome so the pending markup's display is refreshed.
    binding.pdfView.invalidate()
}
