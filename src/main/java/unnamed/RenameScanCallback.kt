package unnamed

import android.media.MediaScannerConnection
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.enums.ToastType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A document renamed on disk was scanned at its new path: its stored row moves to the new path
 * and title, the scan flag is set back, the user is told and onDone gets the renamed model.
 */
class RenameScanCallback(
    private val host: AdContext,
    private val doc: DocModel,
    private val name: String?,
    private val viewModel: StateHolder,
    private val onDone: Transform2
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        val renamed = doc.copy(path = path ?: doc.path, title = name ?: doc.title)
        host.lifecycleScope.launch(Dispatchers.IO) {
            try {
                viewModel.repository.deleteByPath(doc.path)
                viewModel.repository.insertAll(listOf(renamed))
            } finally {
                FileTypes.enabled = true
            }
            withContext(Dispatchers.Main) {
                ViewUtils.runOnMainThread(host, ShareErrorEvent(1.toByte(), ToastType.RENAME, false))
                onDone.invoke(renamed)
            }
        }
    }
}
