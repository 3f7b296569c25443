package unnamed

import androidx.appcompat.app.AlertDialog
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

/**
 * The constructor fixes the mode. Kind 0 deletes DocModel files and kind 1 imports Uris as scan
 * pages. Only the chosen constructor's fields are set, and invoke reads them with !!.
 */
class ScanEditCoroutine {
    private var kind = 0.toByte()
    /**
     * Holds DocModel items in kind 0 and Uri items in kind 1, and invoke casts each item to match.
     */
    private var docs: List<*>
    private var stateHolder: StateHolder? = null
    private var host: AdContext? = null
    private var callback: Transform2? = null
    private var activity: ScanEditActivity? = null
    private var binding: ScanEditBinding? = null
    private var dialog: AlertDialog? = null

    constructor(docs: List<DocModel>, stateHolder: StateHolder, host: AdContext, callback: Transform2) {
        kind = 0.toByte()
        this.docs = docs
        this.stateHolder = stateHolder
        this.host = host
        this.callback = callback
    }

    constructor(uris: List<Uri>, activity: ScanEditActivity, binding: ScanEditBinding, dialog: AlertDialog) {
        kind = 1.toByte()
        this.docs = uris
        this.activity = activity
        this.binding = binding
        this.dialog = dialog
    }

    suspend fun invoke() {
        when (kind) {
            0.toByte() -> {
                val host = host!!
                val max = docs.size
                RuntimeFlags.isLoaded = false
                docs.forEachIndexed { index, item ->
                    val doc = item as DocModel
                    val file = File(doc.path)
                    // A failure on one file is logged and the loop moves on to the next file.
                    try {
                        // Notification, shortcut removal and progress run only for files that were
                        // actually deleted.
                        if (file.delete()) {
                            val appContext = host.applicationContext
                            removeFileFromMediaStore(appContext, doc.path)
                            ShortcutUtils.remove(host, doc)
                            CoroutineLauncher2.runIn(Dispatchers.IO, DeleteProgressCoroutine(index, max, null, null))
                        }
                    } catch (e: Exception) {
                        DebugLog.error(host, e.localizedMessage)
                    } catch (e: Error) {
                        DebugLog.error(host, e.localizedMessage)
                    }
                }
                // Paths of all given docs are removed, including those whose delete failed.
                val repository = stateHolder!!.repository
                val paths = ArrayList<String>(CollectionSizes.sizeOrDefault(docs, 10))
                for (item in docs) {
                    paths.add((item as DocModel).path)
                }
                repository.prefsHolder.removePaths(paths)
                Handler(Looper.getMainLooper()).postDelayed(TaskDispatcher(4.toByte()), 500L)
                CoroutineLauncher2.runIn(Dispatchers.IO, DocumentTaskContinuation(host, callback, null, 26.toByte()))
            }
            else -> {
                val activity = activity!!
                val binding = binding!!
                var done = 0
                var failCount = 0
                for (item in docs) {
                    val uri = item as Uri
                    val bitmap = CoroutineLauncher2.runIn(CoroutineDispatchers.instance, AsyncTaskCoroutine(activity, uri, null, 1.toByte())) as Bitmap?
                    var page: ScanPage? = null
                    if (bitmap != null) {
                        val session = activity.session
                        val pageCallback = ScanPageCallback(activity, uri, 6.toByte())
                        page = CoroutineLauncher2.runIn(CoroutineDispatchers.instance, AddScanPageTask(session, bitmap, pageCallback, null)) as ScanPage?
                        bitmap.recycle()
                    }
                    if (page == null) {
                        failCount++
                    } else {
                        activity.session.pages.add(page)
                    }
                    done++
                    // Progress in percent of all selected pages
                    val percent = done * 100 / docs.size
                    binding.percentText.text = activity.getString(R.string.doksy_scan_percent, percent)
                    binding.progressBar.progress = percent
                }
                // Committed once after the loop, even if every page failed.
                activity.session.commit()
                if (!activity.isFinishing) {
                    dialog!!.dismiss()
                }
                if (failCount > 0) {
                    val toastType = ToastType.SCAN_PAGE_FAILED
                    val arg = Arguments.hasPrefix(toastType, "EDIT_", false)
                    ViewUtils.runOnMainThread(activity, ShareErrorEvent(1.toByte(), toastType, arg))
                }
                activity.mergeAddedIds()
            }
        }
    }
}
