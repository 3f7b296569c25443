/*
 * Runs one of two suspend jobs inside a coroutine scope, picked by which constructor built the
 * object. Kind 0 deletes a list of documents and updates the stored paths. Kind 1 passes a list of
 * URIs to the scan editor's gallery import. Each constructor fills only its own fields and leaves
 * the others null, so invoke unwraps with !! only the fields of its own kind.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.removeFileFromMediaStore
import arr.pdfreader.documentreader.util.enums.ToastType
import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity
import pdf.pdfreader.pdfviewer.alldocumentreader.R
import java.io.File

class ScanEditCoroutine : suspend (CoroutineScope) -> Unit {
    /**
     * 0 marks the delete job and 1 the URI import; any other value also falls to the import
     * branch.
     */
    private var kind = 0.toByte()
    /**
     * Holds DocModel items for kind 0 and Uri items for kind 1; items are cast back to DocModel
     * only in the kind 0 branch.
     */
    private var docs: List<*>
    private var stateHolder: StateHolder? = null
    private var host: AdContext? = null
    private var callback: Transform2? = null
    private var activity: ScanEditActivity? = null
    private var binding: ScanProgressBinding? = null
    private var dialog: AlertDialog? = null

    constructor(docs: List<DocModel>, stateHolder: StateHolder, host: AdContext, callback: Transform2) {
        kind = 0.toByte()
        this.docs = docs
        this.stateHolder = stateHolder
        this.host = host
        this.callback = callback
    }

    constructor(uris: List<Uri>, activity: ScanEditActivity, binding: ScanProgressBinding, dialog: AlertDialog) {
        kind = 1.toByte()
        this.docs = uris
        this.activity = activity
        this.binding = binding
        this.dialog = dialog
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0.toByte() -> {
                val host = host!!
                val max = docs.size
                FileTypes.enabled = false
                // A failure on one document, whether an Exception or an Error, is logged and the
                // loop goes on to the next document.
                docs.forEachIndexed { index, item ->
                    val doc = item as DocModel
                    val file = File(doc.path)
                    try {
                        // The media store entry, the shortcut and the progress report are handled
                        // only when the file was actually removed.
                        if (file.delete()) {
                            val appContext = host.applicationContext
                            removeFileFromMediaStore(appContext, doc.path)
                            ShortcutUtils.removeShortcut(host, doc)
                            // Reports progress as index out of max, so three documents report 0, 1
                            // and 2 against 3.
                            CoroutineLauncher2.runIn(Dispatchers.IO, DeleteProgressCoroutine(index, max, null, null))
                        }
                    } catch (e: Exception) {
                        DebugLog.error(host, e.localizedMessage)
                    } catch (e: Error) {
                        DebugLog.error(host, e.localizedMessage)
                    }
                }
                val repository = stateHolder!!.repository
                val paths = ArrayList<String>(CollectionSizes.sizeOrDefault(docs, 10))
                // Every path is collected, including those of files whose delete failed or threw.
                for (item in docs) {
                    paths.add((item as DocModel).path)
                }
                repository.prefsHolder.removePaths(paths)
                // TaskDispatcher runs on the main thread half a second later, while the next step
                // starts on IO at once.
                Handler(Looper.getMainLooper()).postDelayed(TaskDispatcher(4.toByte()), 500L)
                CoroutineLauncher2.runIn(Dispatchers.IO, DocumentTaskContinuation(host, callback, null, 26.toByte()))
            }
            else -> {
                // Kind 1 is the gallery import of the scan editor.
                ProcessScansTask(docs, activity!!, binding!!, dialog!!, null).invoke(scope)
            }
        }
    }
}
