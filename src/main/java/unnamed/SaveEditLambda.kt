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
    private val onDone: ResultProvider2?
) : suspend (CoroutineScope) -> Unit {

    // The form PdfAnnotationController.saveChanges launches.
    constructor(editorHost: PdfAnnotationController, pageList: List<Int>, isSaveCopy: Boolean, showToast: Boolean, title: String?, onDone: ResultProvider2?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(editorHost, pageList, isSaveCopy, showToast, title, onDone)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val documentReader = (editorHost.activity as PdfReaderActivity).getReaderSettings().repository
        val output: String? = (editorHost.activity as PdfReaderActivity).getReaderSettings().repository.savedPassword
        // Only one save may run at a time; the actual writing happens on the IO dispatcher.
        val file = editorHost.saveMutex.withLock {
            // showToast is the "save copy" flag (saveChanges' first argument, true only from the
            // save-copy menu entry): without it the file is saved in place, with it as a copy;
            // both get identical arguments and run under the lock.
            if (!showToast) {
                withContext(
                    Dispatchers.IO,
                    PdfImportContinuation(null, documentReader, editorHost.activity, title, output, pageList)
                        as suspend CoroutineScope.() -> SaveResult
                )
            } else {
                withContext(
                    Dispatchers.IO,
                    SaveCopyBlock(null, documentReader, editorHost.activity, title, output, pageList)
                        as suspend CoroutineScope.() -> SaveResult
                )
            }
        }
        // Reached only if the task returned; an exception from it leaves busy unchanged.
        editorHost.busy = false
        val actions = editorHost.annotationStore
        val activity = editorHost.activity
        editorHost.activity.showProgress(null)
        // pendingCallback is taken and cleared so it runs at most once: on success it goes to the ad
        // callback, on failure it runs below.
        val backAction = editorHost.pendingCallback
        editorHost.pendingCallback = null

        if (file is SaveSucceeded) {
            // A HashSet gives constant-time page lookups while filtering items. Undo and redo
            // history is then cleared, so nothing can be undone past the save.
            val changedPageSet = pageList.toHashSet()
            (actions.primary as ArrayList<Any?>).removeAll(
                ItemLambdas(changedPageSet, 12.toByte()) as (Any?) -> Boolean
            )
            (actions.origin as ArrayList<*>).clear()
            (actions.params as ArrayList<*>).clear()

            // Drop the selection if the selected item no longer exists.
            if (editorHost.selectedAnnotationId != null) {
                val matchFound = (actions.primary as ArrayList<Any?>).any {
                    val annVal = (it as AnnotationItem).id
                    val target = editorHost.selectedAnnotationId
                    // selectedItemId is widened to Long to match item ids.
                    target != null && annVal == target.toLong()
                }
                if (!matchFound) editorHost.selectedAnnotationId = null
            }

            val toastType = if (file.isCopy) ToastType.EDIT_SAVED_COPY else ToastType.EDIT_SAVED
            ViewUtils.runOnMainThread(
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
            InterAdHelper.showInterAd(hostContext, adType, false, false,
                null, InterstitialCallback(hostContext, 8.toByte()), CallbackLambdas(hostContext, actionListener, 13.toByte()),
                480
            )
            return
        }

        // SaveTooLarge is a single value compared by equality, not by type.
        if (file == SaveTooLarge) {
            editorHost.resetEditMode()
            val failEvent = ToastType.EDIT_TOO_LARGE
            ViewUtils.runOnMainThread(
                activity,
                ShareErrorEvent(1.toByte(), failEvent, Arguments.nameStartsWith(failEvent, "EDIT_", false))
            )
        } else {
            // Any result other than success, too large or failure is treated as impossible and
            // throws.
            if (file !is SaveFailed) {
                throw NoWhenBranchMatchedException()
            }
            editorHost.resetEditMode()
            val failEvent = ToastType.EDIT_SAVE_FAILED
            ViewUtils.runOnMainThread(
                activity,
                ShareErrorEvent(1.toByte(), failEvent, Arguments.nameStartsWith(failEvent, "EDIT_", false))
            )
        }

        if (backAction != null) {
            // While the host is busy, the back action is deferred until it is idle instead of
            // running now.
            if (editorHost.busy) {
                editorHost.runWhenIdle(backAction)
            } else {
                backAction.invoke()
            }
        }
    }
}
