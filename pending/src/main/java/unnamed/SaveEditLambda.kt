package unnamed

import arr.pdfreader.documentreader.util.enums.ToastType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import pdf.pdfreader.pdfviewer.alldocumentreader.R
import java.util.ArrayList

class SaveEditLambda(
    private val editorHost: PdfAnnotationController,
    private val pageList: List<Int>,
    private val isSaveCopy: Boolean,
    private val showToast: Boolean,

    private val title: String?,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke() {
        val documentReader = (editorHost.state.activity as PdfReaderActivity).getReaderSettings().repository
        val output: String? = (editorHost.state.activity as PdfReaderActivity).getReaderSettings().repository.filePath
        // Only one save may run at a time; the actual writing happens on the IO dispatcher.
        val file = editorHost.saveMutex.withLock {
            // showToast chooses the save task over the export task; both get identical arguments
            // and run under the lock.
            if (showToast) {
                withContext(
                    Dispatchers.IO,
                    EditSaveTask(null, documentReader, editorHost.activity, title, output, pageList)
                        as suspend CoroutineScope.() -> SaveResult
                )
            } else {
                withContext(
                    Dispatchers.IO,
                    EditExportTask(null, documentReader, editorHost.activity, title, output, pageList)
                        as suspend CoroutineScope.() -> SaveResult
                )
            }
        }
        // Reached only if the task returned; an exception from it leaves isSaving unchanged.
        editorHost.isSaving = false
        val actions = editorHost.history
        val activity = editorHost.activity
        editorHost.state.setActiveItem(null)
        // pendingAction is taken and cleared so it runs at most once: on success it goes to the ad
        // callback, on failure it runs below.
        val backAction = editorHost.pendingAction
        editorHost.pendingAction = null

        if (file is SaveSuccess) {
            // A HashSet gives constant-time page lookups while filtering items. Undo and redo
            // history is then cleared, so nothing can be undone past the save.
            val changedPageSet = pageList.toHashSet()
            (actions.items as ArrayList<Any?>).removeAll(
                ItemLambdas(changedPageSet, 12.toByte()) as (Any?) -> Boolean
            )
            (actions.undoStack as ArrayList<*>).clear()
            (actions.redoStack as ArrayList<*>).clear()

            // Drop the selection if the selected item no longer exists.
            if (editorHost.selectedItemId != null) {
                val matchFound = (actions.items as ArrayList<Any?>).any {
                    val annVal = (it as EditItem).id
                    val target = editorHost.selectedItemId
                    // selectedItemId is widened to Long to match item ids.
                    target != null && annVal == target.toLong()
                }
                if (!matchFound) editorHost.selectedItemId = null
            }

            val toastType = if (file.isCopy) ToastType.EDIT_SAVED_COPY else ToastType.EDIT_SAVED
            ViewUtils.showToast(
                activity,
                ShareErrorEvent(1.toByte(), toastType, Arguments.nameStartsWith(toastType, "EDIT_", false))
            )

            // Saving a copy closes the editor; a normal save only leaves edit mode.
            if (isSaveCopy) editorHost.close() else editorHost.resetEditMode()

            val hostContext = editorHost.activity
            // On success the continuation travels with the interstitial call, and this path
            // returns without invoking backAction itself.
            val actionListener = ResultLambdas(onDone, backAction, editorHost, file, title, 1.toByte())
            val adType = AdConfigType.INTER_TOOLS
            adType.config.setFullScreenAdLoadingLayout(R.layout.layout_ad_loading)
            InterstitialAds.show(hostContext, adType, false, false,
                null, ActivityLambdas(hostContext, 8.toByte()), CallbackLambdas(hostContext, actionListener, 13.toByte()),
                480
            )
            return
        }

        // SaveTooLarge is a single value compared by equality, not by type.
        if (file == SaveTooLarge) {
            editorHost.resetEditMode()
            val failEvent = ToastType.EDIT_TOO_LARGE
            ViewUtils.showToast(
                activity,
                ShareErrorEvent(1.toByte(), failEvent, Arguments.nameStartsWith(failEvent, "EDIT_", false))
            )
        } else {
            // Any result other than success, too large or failure is treated as impossible and
            // throws.
            if (file !is SaveFailure) {
                throw NoWhenBranchMatchedException()
            }
            editorHost.resetEditMode()
            val failEvent = ToastType.EDIT_SAVE_FAILED
            ViewUtils.showToast(
                activity,
                ShareErrorEvent(1.toByte(), failEvent, Arguments.nameStartsWith(failEvent, "EDIT_", false))
            )
        }

        if (backAction != null) {
            // While the host is busy, the back action is deferred until it is idle instead of
            // running now.
            if (editorHost.isBusy()) {
                editorHost.runWhenIdle(backAction)
            } else {
                backAction.invoke()
            }
        }
    }
}
