package unnamed

import androidx.appcompat.app.AlertDialog
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.gallery.ui.ImagesReorderActivity
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The last step of images to PDF, on the main thread: the progress reaches counter of total; once
 * every step is counted the dialog closes and the new PDF opens on the result screen
 * (ActionSetup kind 17).
 */
class ImportFinishedLambda(
    private val activity: ImagesReorderActivity,
    private val counter: Ref.IntRef,
    private val total: Int,
    private val progress: ScanProgressBinding,
    private val document: DocModel,
    private val dialog: AlertDialog?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val percent = if (total > 0) counter.element * 100 / total else 100
        progress.progressBar.progress = percent
        progress.tvPercent.text = "$percent%"
        if (counter.element < total) return
        dialog?.dismiss()
        activity.isSaving = false
        AppUtils.runIfNotDestroyed(activity, ActionSetup(activity, document.path, 17.toByte()))
    }
}
