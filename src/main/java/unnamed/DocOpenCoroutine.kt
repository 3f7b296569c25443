/*
 * Holds three coroutine bodies for document work. DocOpenCoroutine runs a DocumentJobContinuation
 * on the IO dispatcher and shows its result only while the loading dialog is open.
 * DocRouteCoroutine settles a document's declared and detected format, copies or renames the file
 * to carry a matching extension when needed, and continues on the main thread with the chosen
 * path. LifecycleRepeatBlock suspends while an observer attached to the lifecycle drives block.
 */
package unnamed

import androidx.appcompat.app.AlertDialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerExternalActivity
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class DocOpenCoroutine(
    private val loadingBuilder: AlertDialog,
    private val activity: DocModel,
    private val callbacks: String,
    private val data: Ref.BooleanRef,
    private val filePath: ProgressCallback,
    private val listener: DocResultListener,
) {
    suspend fun loadAndShow() {
        // The cast lets DocumentJobContinuation be passed directly as the withContext block, whose
        // return value becomes result.
        @Suppress("UNCHECKED_CAST")
        val result: Any? = withContext(Dispatchers.IO, DocumentJobContinuation(activity, callbacks, data, null, 0) as suspend CoroutineScope.() -> Any?)

        // Only use the result while the loading dialog is still showing
        if (result != null && loadingBuilder.isShowing) {
            showDocResult(filePath, listener, result)
        }
    }
}

class DocRouteCoroutine(
    private val path: String,
    private val displayName: String?,
    private val mimeType: String?,
    private val activity: DocViewerExternalActivity,
    private val listener: ProgressCallback,
) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block (DocViewerExternalActivity.openDocumentFromPath).
    override suspend fun invoke(scope: CoroutineScope) = route(scope)

    suspend fun route(scope: CoroutineScope) {
        val context: Context = activity
        // For example, a display name of reports/q1.pdf is kept, while one ending in /scan has no
        // dot, so the file's own name is used.
        val file = File(path)

        // The given name is only used when its last segment carries an extension
        val name = displayName?.takeIf { it.substringAfterLast('/').contains('.') } ?: file.name

        // The declared format comes from the name, then the MIME type, then the sniffed content.
        // The actual format prefers the sniffed content, and with no format found the kind becomes
        // UNSUPPORTED.
        val detected = FileTypeDetector.detectFileType(file)
        val byName = FormatRegistry.findByFileName(name)
        val declared = byName ?: FormatRegistry.findByMimeType(mimeType) ?: detected
        val actual = detected ?: declared
        val kind = actual?.documentType ?: DocumentType.UNSUPPORTED

        // An extension is appended when the name does not already match the detected kind
        val extension = if (actual != null && actual.extensions.isNotEmpty() &&
            (byName == null || byName.documentType != actual.documentType)
        ) {
            // For example, when the name matches a format of one document type but the content is
            // detected as another type, the first extension of the detected format is used.
            actual.extensions.first() as String
        } else {
            null
        }
        val route = ShareRouteImpl(declared, actual, kind, extension)

        val openPath = if (extension != null) {
            val withExtension: File? = try {
                val dir = File(context.filesDir, "Document Reader/.docs")
                dir.mkdirs()
                // The target keeps the file's own name, not the display name, plus the extension,
                // and an existing copy is overwritten.
                val target = File(dir, file.name + "." + extension)
                if (file.parentFile?.canonicalPath != dir.canonicalPath) {
                    file.copyTo(target, overwrite = true)
                    target
                } else {
                    // The file already lives in the private folder, so it is renamed in place
                    target.delete()
                    // Deleting first clears an older target. If the rename fails the result is
                    // null and the original path is used.
                    if (file.renameTo(target)) target else null
                }
            } catch (e: Exception) {
                // Any failure here is only logged, so routing continues with the original path.
                DebugLog.log(context, "ShareOrOpenWith --> withExtension failed: " + e.message)
                null
            }
            withExtension?.absolutePath ?: path
        } else {
            path
        }

        DebugLog.log(
            scope,
            "ShareOrOpenWith --> route ${route.extensionFormat?.name} / ${route.sniffedFormat?.name} -> ${route.documentType}, $openPath"
        )
        // Passes the route and the final openPath to a DocumentJobContinuation on the main thread,
        // and route suspends until it completes.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, DocumentJobContinuation(activity, route, openPath, listener, null, 3) as suspend CoroutineScope.() -> Unit)
    }
}

class LifecycleRepeatBlock(
    private val lifecycle: Lifecycle,
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend fun run() {
        // A destroyed lifecycle returns at once without adding an observer.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        val launchedJob = Ref.ObjectRef<Job?>()
        var observer: LifecycleEventObserver? = null
        try {
            // Suspends until the observer resumes the continuation
            suspendCancellableCoroutine<Unit> { continuation ->
                val state = Lifecycle.State.STARTED
                val startEvent = Lifecycle.Event.ON_START
                // downFrom(STARTED) is ON_STOP, the event that leaves the started state.
                val cancelEvent = Lifecycle.Event.downFrom(state)
                val mutex = Mutex()
                val created = RepeatingLifecycleObserver(
                    startEvent, launchedJob, scope, cancelEvent, continuation, mutex, block
                )
                observer = created
                lifecycle.addObserver(created)
            }
        } finally {
            // Runs on normal resume and on cancellation alike, so any job the observer stored is
            // cancelled and the observer is removed either way.
            launchedJob.element?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
