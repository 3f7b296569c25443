package unnamed

import android.media.MediaScannerConnection
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.enums.ToastType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A document renamed on disk (PdfImportContinuation kind 3) was scanned at its new path: the
 * repository rename runs (DocCopyShareCoroutine kind 2), then the scan flag that kind 3 cleared
 * is set back.
 */
class RenameScanCallback(
    private val host: AdContext,
    private val doc: DocModel,
    private val name: String?,
    private val viewModel: StateHolder,
    private val onDone: Transform2
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        host.lifecycleScope.launch(Dispatchers.IO) {
            try {
                DocCopyShareCoroutine(doc, path ?: doc.path, name ?: doc.title, viewModel, host as OpsManagerActivity<*>, onDone).run(this)
            } finally {
                FileTypes.enabled = true
            }
        }
    }
}

/** The user is told of the rename and the caller gets the renamed model (on the main thread). */
fun onDocRenamed(callback: Transform2, renamed: DocModel, activity: AdContext) {
    ViewUtils.runOnMainThread(activity, ShareErrorEvent(1.toByte(), ToastType.RENAME, false))
    callback.invoke(renamed)
}
