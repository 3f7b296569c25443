/*
 * Bundles a dozen document-screen jobs into one suspend function object, and the byte case number
 * picks which job runs when it is invoked. Each job reads four untyped slots: primary, secondary,
 * extra and model. It casts them back to the types its constructor stored, so a slot holding the
 * wrong type fails with a ClassCastException only at invoke time. Most jobs push blocking work to
 * Dispatchers.IO or Default through withContext and then update views, toasts or dialogs on the
 * caller's context with the result. The argument given to invoke changes meaning by case: a
 * CoroutineScope, a ProtectionType, a SharingCommand, or nothing read at all.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.appcompat.app.AlertDialog

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.service.notification.StatusBarNotification
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider

import arr.pdfreader.documentreader.data.format.ProtectedEntryException
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.validateProtectedFile
import arr.pdfreader.documentreader.util.enums.ProtectionType
import arr.pdfreader.documentreader.util.enums.ToastType
import arr.pdfreader.documentreader.view.activities.SearchActivity
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity
import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity
import arr.pdfreader.documentreader.view.activities.scan.ScanSession
import arr.pdfreader.documentreader.view.activities.tools.DoksyFilePickerActivity
import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfPasswordException
import com.shockwave.pdfium.PdfiumCore

import java.io.File
import java.util.Locale

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.withContext

import org.json.JSONObject

import pdf.pdfreader.pdfviewer.alldocumentreader.R

/**
 * Several background jobs of the document screens, picked by [caseId].
 */
class DocumentTaskCoroutine(
    val caseId: Byte,
    var primary: Any?,
    var secondary: Any?,
    val extra: Any?,
    val model: Any?,
    var resumed: Boolean
) : suspend (Any?) -> Any? {

    /**
     * Rename job, handled by the else branch: the activity goes to primary, the dialog holder to
     * secondary, the new name to extra and the document to model.
     */
    constructor(activity: ToolResultActivity, docModel: DocModel, newName: String, dialogHolder: StreamExchange) :
        this(12, activity, dialogHolder, newName, docModel, false)

    /**
     * Protection check (case 7): the path goes to extra and the result callback to model, which is
     * later invoked on the main dispatcher.
     */
    constructor(activity: OpsManagerActivity<*>, path: String, callback: Function2<*, *, *>) :
        this(7, activity, null, path, callback, false)

    /**
     * Uri handling (case 4): the Uri sits in model, and the callback in extra receives the
     * resolved JSON.
     */
    constructor(uri: Uri, activity: OpsManagerActivity<*>, callback: QuadFunction) :
        this(4, activity, null, callback, uri, false)

    /**
     * Picker result (case 3): primary stays null and the activity goes to secondary; the resumed
     * flag later decides whether validation or the lock sheet runs.
     */
    constructor(activity: DoksyFilePickerActivity, selectedName: String, resumed: Boolean, docModel: DocModel) :
        this(3, null, activity, selectedName, docModel, resumed)

    /**
     * Generic form: text lands in extra and third in model, so callers must order arguments to
     * match the slot their case reads.
     */
    constructor(caseId: Byte, first: Any?, second: Any?, third: Any?, text: String) :
        this(caseId, first, second, text, third, false)

    /**
     * Leaves primary null: first goes to secondary, second to model and third to extra, the layout
     * case 8 relies on.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseId: Byte) :
        this(caseId, null, first, third, second, false)

    /**
     * Fills all four slots: first to primary, second to secondary, third to model and fourth to
     * extra.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseId: Byte) :
        this(caseId, first, second, fourth, third, false)

    /**
     * Search (case 10): the document list goes to primary, the binding to secondary, the query to
     * extra and the activity to model.
     */
    constructor(query: String, documents: List<*>, binding: SearchBinding, activity: SearchActivity) :
        this(10, documents, binding, query, activity, false)

    // The Java callers still pass the completion that the compiled lambda's constructors took
    // (null, as the lambda starts its own coroutine); invoke never reads it.
    constructor(activity: DoksyFilePickerActivity, selectedName: String, resumed: Boolean, docModel: DocModel, completion: kotlin.coroutines.Continuation<*>?) :
        this(activity, selectedName, resumed, docModel)

    /**
     * Same ignored-completion overload as above, here for the rename job.
     */
    constructor(activity: ToolResultActivity, docModel: DocModel, newName: String, dialogHolder: StreamExchange, completion: kotlin.coroutines.Continuation<*>?) :
        this(activity, docModel, newName, dialogHolder)

    /** Case 8: the database goes to secondary, the continuation to model and the block to extra. */
    constructor(database: androidx.room.RoomDatabase, continuation: CancellableContinuation<*>, block: Function2<*, *, *>, completion: kotlin.coroutines.Continuation<*>?, caseId: Byte) :
        this(database, continuation, block, caseId)

    /**
     * Casts inside each branch are unchecked, so a generic cast such as the MutableSharedFlow one
     * does not fail on its element type here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        // Every branch ends by falling through to return Unit; any value a job computes is
        // delivered through callbacks or UI, never as the return value.
        when (caseId.toInt()) {
            // Copy job: the copy runs on IO, then a short toast reports success when a DocModel
            // came back and failure when null did.
            0 -> {
                val activity = primary as OpsManagerActivity<*>
                val repository = (secondary as StateHolder).repository
                val docModel = model as DocModel
                val newName = extra as String
                val copy = withContext(
                    Dispatchers.IO,
                    CopyDocumentTask(docModel, newName, activity, repository)
                ) as DocModel?
                Toast.makeText(
                    activity,
                    if (copy != null) R.string.doksy_copy_saved else R.string.doksy_copy_failed,
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The IO check (task code 5) returns a FileCheck or null; null leaves the status
            // untouched.
            1 -> {
                val state = withContext(Dispatchers.IO, DocumentIoTask(model as DocModel, 5.toByte())) as ConvertHelper.FileCheck?
                if (state != null && (primary as BottomSheetDialog).isShowing) {
                    val holder = secondary as ProtectionStatusHolder
                    // Only NEEDS_PASSWORD maps to PASSWORD_PROTECTED; every other non-null check
                    // result is shown as NOT_PROTECTED.
                    holder.status = if (state == ConvertHelper.FileCheck.NEEDS_PASSWORD) ProtectionType.PASSWORD_PROTECTED else ProtectionType.NOT_PROTECTED
                    UiUtils.showProtectionStatus(extra as DocumentItemBinding, holder)
                }
            }
            // Demo files: copies bundled samples into filesDir/demo once, then lists that folder
            // and inserts its documents.
            2 -> {
                val store = (model as AppSettings).store
                val context = secondary as Context
                val scope = input as CoroutineScope
                try {
                    val dir = File(context.filesDir, "demo")
                    // The flag gates only the copy step; listing and inserting still run on every
                    // invocation, even after the copy was done.
                    if (!store.sharedPreferences.getBoolean("key_demo_files_copied", false)) {
                        dir.mkdirs()
                        // Stops at the first asset that fails to copy
                        val copied = (DemoFileCopier.SAMPLE_FILE_NAMES as Iterable<String>).all { name ->
                            DemoFileCopier.instance.copyDemoFile(context, name, dir)
                        }
                        // The flag is stored as the copy result, so a partial failure saves false
                        // and the copy is retried next time.
                        store.putBoolean("key_demo_files_copied", copied)
                    }
                    // listFiles returns null when the folder is missing or unreadable; the ?. then
                    // leaves documents null and skips the insert.
                    val documents = dir.listFiles(FileTypeFilter(0.toByte()))?.map { file ->
                        val extension = file.extension.lowercase(Locale.ROOT)
                        // Each demo file gets a fixed timestamp, zeroed counters, a type from its
                        // extension and a NOT_PROTECTED status.
                        DocModel(
                            file.absolutePath, file.nameWithoutExtension, extension, file.length(),
                            1577880000L, 0, 0L, 0, 0L, FileTypes.fileTypeOf(extension),
                            ProtectionType.NOT_PROTECTED.value
                        )
                    }
                    // An empty or null list skips the insert, so the repository is never called
                    // with nothing.
                    if (!documents.isNullOrEmpty()) {
                        (extra as NightModeRepository).insertAll(documents)
                    }
                } catch (e: Exception) {
                    // Any failure in copying, listing or inserting is only logged through the
                    // scope, never rethrown.
                    DebugLog.log(scope, "DemoFiles : " + e.message)
                }
            }
            // Handles a detected protection type for a picked file; the loading indicator is
            // hidden first, whatever the outcome.
            3 -> {
                val type = input as ProtectionType
                val activity = secondary as DoksyFilePickerActivity
                val selectedName = extra as String
                val docModel = model as DocModel
                activity.setLoadingVisible(false)
                when (type) {
                    // A corrupted file shows the corrupted dialog, and CHECKING does nothing,
                    // waiting for a final type.
                    ProtectionType.CORRUPTED -> DateFormatHolder.showCorruptedDialog(activity, selectedName, null)
                    ProtectionType.CHECKING -> Unit
                    else -> {
                        // Validation runs when "not protected" matches the resumed flag. For
                        // example, resumed=false with PASSWORD_PROTECTED gives false==false, so it
                        // validates; resumed=true with PASSWORD_PROTECTED gives false==true, so
                        // the lock sheet opens instead.
                        if ((type == ProtectionType.NOT_PROTECTED) == resumed) {
                            validateProtectedFile(
                                activity, docModel, type, activity.viewModel.value as StateHolder,
                                UiCallback(0.toByte(), activity, resumed)
                            )
                        } else {
                            // Here locked selects the "already locked" texts; any other type
                            // reaching this branch uses the "not locked" ones.
                            val locked = type == ProtectionType.PASSWORD_PROTECTED
                            val action = ActionSetup(activity, docModel, 12.toByte())
                            // The binding is inflated through its static factory looked up by name
                            val binding = FileLockedUnlockedBtmSheetBinding::class.java
                                .getMethod("a", LayoutInflater::class.java)
                                .invoke(null, activity.layoutInflater) as FileLockedUnlockedBtmSheetBinding
                            // The sheet is cancelable by touching outside and opens fully
                            // expanded.
                            val root: LinearLayout = binding.root
                            val dialog = BottomSheetDialog(activity, R.style.AppBottomSheet)
                            dialog.setCanceledOnTouchOutside(true)
                            dialog.setCancelable(true)
                            dialog.dismissWithAnimation = true
                            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            dialog.setContentView(root)
                            // The lifecycle observer is tied to both the dialog and the activity,
                            // before content insets are applied.
                            activity.lifecycle.addObserver(DialogLifecycleObserver(dialog, activity, 0.toByte()))
                            SheetUtils.applyInsets(root)
                            val messageRes: Int
                            val iconRes: Int
                            if (locked) {
                                messageRes = R.string.file_already_locked
                                iconRes = R.drawable.ic_dk_lock_26
                            } else {
                                messageRes = R.string.file_not_locked
                                iconRes = R.drawable.ic_dk_lock_open_26
                            }
                            // The file name and status message are filled before the click
                            // listeners are attached.
                            binding.fileNameText.text = selectedName
                            binding.statusText.setText(messageRes)
                            val icon: ImageView = binding.lockIcon
                            icon.setImageDrawable(icon.context.getDrawable(iconRes))
                            // The action button gets the ActionSetup prepared above; the close
                            // button gets its own dialog listener.
                            AppUtils.setSafeClickListener(binding.actionButton, DispatchingClickListener2(dialog, activity, action, 1.toByte()))
                            AppUtils.setSafeClickListener(binding.closeButton, DialogClickListener(dialog, activity, 2.toByte()))
                            dialog.setOptionDialogButton(DialogAction(dialog, 9.toByte()))
                        }
                    }
                }
            }
            // Resolves the Uri on IO through a child async of the given scope, then passes
            // non-null JSON to the callback in extra.
            4 -> {
                val uri = model as Uri
                val scope = input as CoroutineScope
                try {
                    Log.d("FilePathLogs", "handlerViaRealPath -> intentUri: $uri")
                    // The first log prints the Deferred object itself, not its value; the real
                    // value is logged after await.
                    val deferred = scope.async(Dispatchers.IO, block = DocumentTaskContinuation(uri, primary as OpsManagerActivity<*>, null, 11.toByte()) as suspend CoroutineScope.() -> Any?)
                    Log.d("FilePathLogs", "handlerViaRealPath -> result: $deferred")
                    // A null JSON result skips the callback without any error.
                    val json = deferred.await() as JSONObject?
                    if (json != null) {
                        Log.d("FilePathLogs", "handlerViaRealPath -> result: $json")
                        AppUtils2.sendFileInfo(json, extra as QuadFunction)
                    }
                } catch (e: Exception) {
                    // Failures, including one thrown by await, are printed and swallowed, so the
                    // caller never sees them.
                    e.printStackTrace()
                }
            }
            // The input must be a SharingCommand; the flow in model receives values and the
            // upstream flow comes from secondary.
            5 -> {
                // Reacts to a sharing command of a shared flow
                val shared = model as MutableSharedFlow<Any?>
                when (input as SharingCommand) {
                    // START collects the upstream into the shared flow and suspends until the
                    // upstream completes or the coroutine is cancelled.
                    SharingCommand.START -> (secondary as Flow<Any?>).collect(shared)
                    SharingCommand.STOP -> Unit
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        // extra is compared by identity with NO_VALUE. That value clears the replay
                        // cache; anything else is emitted into the shared flow.
                        if (extra === kotlinx.coroutines.flow.NO_VALUE) {
                            shared.resetReplayCache()
                        } else {
                            // tryEmit does not suspend; whether the value is taken depends on the
                            // shared flow's buffer settings.
                            shared.tryEmit(extra)
                        }
                    }
                }
            }
            // Prepares an HTML file on IO, then loads it into the WebView through the FileProvider
            // content Uri.
            6 -> {
                val webView = secondary as WebView
                val path = extra as String
                val activity = primary as HtmlViewerActivity
                val result = withContext(Dispatchers.IO, HtmlFileTask(path, activity, 8.toByte())) as Result<File>
                // Results arriving after the activity is finishing or destroyed are dropped, so no
                // view or dialog is touched.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val file = result.getOrNull()
                    if (file != null) {
                        webView.loadUrl(
                            FileProvider.getUriForFile(
                                activity, "pdf.pdfreader.pdfviewer.alldocumentreader.provider", file
                            ).toString()
                        )
                    } else if (result.exceptionOrNull() is ProtectedEntryException) {
                        // A protected entry shows a long toast and closes the viewer.
                        Toast.makeText(activity, R.string.doksy_book_protected, Toast.LENGTH_LONG).show()
                        activity.finish()
                    } else {
                        // For other failures, a detected "xml" type falls back to loading the Uri
                        // in model when one exists; every other type gets the unsupported-file
                        // dialog.
                        if (FileTypes.detect(path)?.extension == "xml") {
                            val uri = model as Uri?
                            if (uri != null) {
                                webView.loadUrl(uri.toString())
                            }
                        } else {
                            // An undetected type passes an empty label to the dialog.
                            val label = FileTypes.detect(path)?.label
                            DateFormatHolder.showUnsupportedFileDialog(
                                activity, label ?: "",
                                ActionSetup(activity, path, 8.toByte()),
                                ActivityCloseAction(activity, 11.toByte())
                            )
                        }
                    }
                }
            }
            // Opens the path read-only with Pdfium to classify it. A clean open means
            // NOT_PROTECTED; a PdfPasswordException, or any exception whose message contains
            // "Password required", means PASSWORD_PROTECTED; any other exception, or running out
            // of memory, means CORRUPTED.
            7 -> {
                val scope = input as CoroutineScope
                val holder = ProtectionStatusHolder()
                holder.status = ProtectionType.NOT_PROTECTED
                val core = PdfiumCore(primary as OpsManagerActivity<*>)
                var descriptor: ParcelFileDescriptor? = null
                var document: PdfDocument? = null
                try {
                    // The holder starts as NOT_PROTECTED, so only the catch blocks change it.
                    descriptor = ParcelFileDescriptor.open(File((extra as String?).toString()), ParcelFileDescriptor.MODE_READ_ONLY)
                    document = core.newDocument(descriptor, null)
                    DebugLog.logTagged("IsFileProtectedLogs", "File not locked", scope)
                } catch (e: PdfPasswordException) {
                    DebugLog.logTagged("IsFileProtectedLogs", "PasswordEx: " + e.message, scope)
                    holder.status = ProtectionType.PASSWORD_PROTECTED
                } catch (e: Exception) {
                    DebugLog.logTagged("IsFileProtectedLogs", "Ex: " + e.message, scope)
                    val message = e.message
                    holder.status = if (message != null && message.contains("Password required")) {
                        ProtectionType.PASSWORD_PROTECTED
                    } else {
                        ProtectionType.CORRUPTED
                    }
                } catch (e: OutOfMemoryError) {
                    DebugLog.logTagged("IsFileProtectedLogs", "OOMError: " + e.message, scope)
                    holder.status = ProtectionType.CORRUPTED
                } finally {
                    // The document and the descriptor are closed even after a failure, and close
                    // errors are logged so the final status is kept.
                    try {
                        if (document != null) {
                            core.closeDocument(document)
                        }
                        descriptor?.close()
                    } catch (e: Exception) {
                        DebugLog.logTagged("IsFileProtectedLogs", "CloseResourceEx: " + e.message, scope)
                    }
                }
                // The result callback is always invoked on the main dispatcher, after the
                // resources are released.
                withContext(Dispatchers.Main, ProtectionResultTask(model as Function2<*, *, *>, holder, 1.toByte()))
            }
            // Room transaction case: secondary holds the database, model the waiting continuation
            // and extra the block.
            8 -> {
                // Runs the transaction block inside a transaction context bound to the current dispatcher
                val scope = input as CoroutineScope
                // The !! throws if the scope has no dispatcher, so callers must supply a context
                // with a ContinuationInterceptor.
                val dispatcher = scope.coroutineContext[ContinuationInterceptor]!!
                val database = secondary as androidx.room.RoomDatabase
                val transactionElement = androidx.room.TransactionElement(dispatcher)
                // The thread-local transaction id is set to the identity hash of this transaction
                // element while the block runs.
                val threadLocalElement = database.suspendingTransactionId.asContextElement(System.identityHashCode(transactionElement))
                val context = dispatcher + transactionElement + threadLocalElement
                val continuation = model as CancellableContinuation<Any?>
                // The block's result resumes the waiting continuation; if the block throws, the
                // exception propagates from this invoke instead.
                continuation.resume(withContext(context, extra as suspend CoroutineScope.() -> Any?))
            }
            // Extracts the scanned pages, reporting progress to the binding through the callback,
            // then cleans up in a fixed order.
            9 -> {
                val activity = primary as ScanPagesActivity
                val session: ScanSession = activity.session
                val saved = ReaderHelper(0).extractPagesAsync(
                    session,
                    MultiActionLambda(extra as ScanProgressBinding, activity, 6.toByte())
                ) as Boolean
                // The progress dialog is dismissed only while the activity is alive, but the busy
                // flags are cleared either way.
                if (!activity.isFinishing) {
                    (secondary as AlertDialog).dismiss()
                }
                activity.converting = false
                activity.processing = false
                // On failure, SCAN_PAGE_FAILED does not start with "EDIT_", so the event is posted
                // with editType false.
                if (!saved) {
                    val type = ToastType.SCAN_PAGE_FAILED
                    val editType = type.name.startsWith("EDIT_", false)
                    ViewUtils.runOnMainThread(activity, ShareErrorEvent(1.toByte(), type, editType))
                }
                // The adapter refreshes in both outcomes; the optional callback in model runs only
                // after a successful save.
                activity.pageAdapter.notifyDataSetChanged()
                if (saved) {
                    (model as Function0<*>?)?.invoke()
                }
            }
            // Filters documents by query on Dispatchers.Default and shows the result.
            10 -> {
                val activity = model as SearchActivity
                var documents = primary as List<*>
                val query = extra as String
                val binding = secondary as SearchBinding
                // An empty query skips filtering, so the full list is shown unchanged.
                if (query.isNotEmpty()) {
                    documents = withContext(Dispatchers.Default, SearchFilterTask(documents, query, 1.toByte())) as List<*>
                }
                binding.progressView.visibility = View.GONE
                activity.adapter?.submitDocuments(documents, true, SearchScrollCallback(binding, 6.toByte()))
                // The empty view is visible exactly when the list shown is empty.
                binding.emptyView.visibility = if (documents.isEmpty()) View.VISIBLE else View.GONE
                // The banner loads at most once per activity, because isBannerShown is set before
                // the load.
                if (documents.isNotEmpty() && !activity.isBannerShown) {
                    activity.isBannerShown = true
                    val container: FrameLayout = binding.adContainer
                    val placement = AdConfigType.BANNER_SEARCH
                    val manager = AdManager.INSTANCE
                    // The ad type becomes "native" only when the placement format equals "native";
                    // any other format gives "banner".
                    placement.config.setAdType(if (placement.format != "native") "banner" else "native")
                    manager.loadBannerAd(activity, placement, container, null, null, null, null, null)
                }
            }
            // Builds a PictureDrawable on IO and hands it to the target, or reports failure when
            // null comes back.
            11 -> {
                val target = primary as BitmapTargetBase
                val drawable = withContext(
                    Dispatchers.IO,
                    DocumentJobContinuation(secondary as AutoScrollHolder, extra as String, model, null, 13.toByte()) as suspend CoroutineScope.() -> Any?
                ) as PictureDrawable?
                if (drawable != null) {
                    target.onPicture(drawable)
                } else {
                    target.onFailed()
                }
            }
            else -> {
                // Rename job, reached for case 12 and any other unmatched case number.
                val docModel = model as DocModel
                val dialogHolder = secondary as StreamExchange
                val activity = primary as ToolResultActivity
                val selectedPaths = activity.selectedPaths
                val repository = activity.viewModel.repository
                val newName = extra as String
                val renamed = withContext(
                    Dispatchers.IO,
                    RenameDocumentTask(docModel, newName, activity, repository)
                ) as DocModel?
                if (renamed == null) {
                    (dialogHolder.call as EditText).setText(docModel.title)
                    val type = ToastType.RENAME_FAILED
                    val editType = type.name.startsWith("EDIT_", false)
                    ViewUtils.runOnMainThread(activity, ShareErrorEvent(1.toByte(), type, editType))
                } else {
                    // On success, the activity's list becomes just the renamed document, and the
                    // recent-files entry is moved from the old path to the new one.
                    activity.documents = listOf(renamed)
                    activity.viewModel.repository.recentFiles.replacePath(docModel.path, renamed.path)
                    val path = docModel.path
                    val file = File(renamed.path)
                    val appContext = activity.applicationContext
                    // The notification id is the old path's hashCode, so it matches only a
                    // notification created under that id.
                    val notificationId = path.hashCode()
                    // A "file ready" notification for the old path is replaced by one for the renamed file
                    val notifications: Iterable<StatusBarNotification> = FileReadyNotifier.activeNotifications(appContext)
                    // The notification is replaced only when one with that id is currently active;
                    // otherwise none is posted.
                    if (notifications.any { it.id == notificationId }) {
                        NotificationManagerCompat.from(appContext).cancel("doksy_file_ready", notificationId)
                        FileReadyNotifier.notifyFilesChanged(appContext, listOf(file))
                    }
                    // The selection is cleared and then holds only the new path.
                    selectedPaths.clear()
                    selectedPaths.add(renamed.path)
                    // The dialog is rebound and the factory callback runs with the renamed
                    // document before the success event is posted.
                    dialogHolder.bindDocument(renamed)
                    (dialogHolder.factory as (DocModel) -> Any?).invoke(renamed)
                    val type = ToastType.RENAME
                    val editType = type.name.startsWith("EDIT_", false)
                    ViewUtils.runOnMainThread(activity, ShareErrorEvent(1.toByte(), type, editType))
                }
            }
        }
        // Unit is returned for every case.
        return Unit
    }
}
