package unnamed

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import arr.pdfreader.documentreader.gallery.ui.ImagesReorderActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The steps of images to PDF after the pictures are chosen (ImagesReorderActivity):
 * DocumentTaskContinuation kind 15 asks for the file name (DateFormatHolder.exportPdf) with a
 * PdfExportCallback, ImagesToPdfTask writes the PDF, PdfCreatedAction stores it as a document
 * (ImportDocumentLambda) and ImportFinishedLambda opens the result.
 */

/**
 * Two roles. Built with the pictures: the answer of the file name prompt, which starts the
 * conversion (a null name means the prompt was cancelled). Built by ImagesToPdfTask: the state of
 * one conversion that its follow-up steps read.
 */
class PdfExportCallback : Function2<String?, String?, Unit> {
    @JvmField val activity: ImagesReorderActivity
    @JvmField var dialog: AlertDialog? = null
    @JvmField var images: List<String?> = emptyList()
    @JvmField var progress: ScanProgressBinding? = null
    @JvmField var password: String = ""
    @JvmField var counter: Ref.IntRef = Ref.IntRef()
    @JvmField var total: Int = 0

    constructor(activity: ImagesReorderActivity, dialog: AlertDialog, images: ArrayList<*>, progress: ScanProgressBinding) {
        this.activity = activity
        this.dialog = dialog
        @Suppress("UNCHECKED_CAST")
        this.images = images as List<String?>
        this.progress = progress
    }

    constructor(
        activity: ImagesReorderActivity,
        password: String,
        counter: Ref.IntRef,
        total: Int,
        progress: ScanProgressBinding,
        dialog: AlertDialog
    ) {
        this.activity = activity
        this.password = password
        this.counter = counter
        this.total = total
        this.progress = progress
        this.dialog = dialog
    }

    override fun invoke(name: String?, password: String?) {
        if (name == null) {
            activity.isSaving = false
            return
        }
        val dialog = dialog ?: return
        val progress = progress ?: return
        dialog.show()
        activity.lifecycleScope.launch(Dispatchers.IO) {
            ImagesToPdfTask(images, activity, name, password ?: "", dialog, progress).run()
        }
    }
}

/** Kind 13: the PDF is written; it is stored as a document and counted as the last step. */
class PdfCreatedAction(
    private val state: PdfExportCallback,
    private val output: Ref.ObjectRef<File>,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Runnable {
    override fun run() {
        val activity = state.activity
        activity.lifecycleScope.launch(Dispatchers.IO) {
            ImportDocumentLambda(
                output.element, state.password, activity, state.counter, state.total,
                state.progress!!, state.dialog
            )()
        }
    }
}

/** Writing the PDF failed (kind 0: an exception, 1: an error such as running out of memory). */
class PdfExportFailure(
    private val dialog: AlertDialog,
    private val state: PdfExportCallback,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Runnable {
    override fun run() {
        val activity = state.activity
        dialog.dismiss()
        activity.isSaving = false
        Toast.makeText(activity, "Could not create the PDF", Toast.LENGTH_SHORT).show()
    }
}

/** One picture is prepared: the progress shows counter of total. */
class ImagesProgressUpdate(
    @Suppress("UNUSED_PARAMETER") activity: ImagesReorderActivity,
    private val counter: Ref.IntRef,
    private val total: Int,
    private val progress: ScanProgressBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val percent = if (total > 0) counter.element * 100 / total else 0
        progress.progressBar.progress = percent
        progress.tvPercent.text = "$percent%"
    }
}
