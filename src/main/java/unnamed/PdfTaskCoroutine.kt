/*
 * Runs long PDF jobs as a suspend lambda that stores a kind number and four untyped argument
 * slots, which invoke casts back and hands to one task body. Each body does the file work off the
 * main thread, either inside withContext(Dispatchers.IO) or inside a helper that returns a Result,
 * then updates the activity it was given. The usual order is: clear a busy flag on the activity,
 * open a result screen or post a notification on success, and on failure hide progress and show a
 * toast. The other public methods handle password checks, text-to-file conversion and merging, and
 * callers invoke them directly.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog

import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.enums.ToastType
import arr.pdfreader.documentreader.view.activities.tools.CompressPdfActivity
import arr.pdfreader.documentreader.view.activities.tools.MergePdfActivity
import arr.pdfreader.documentreader.view.activities.tools.PageGridActivity

import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore

import java.io.File

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import lib.zj.pdfeditor.ReaderPDFCore

import pdf.pdfreader.pdfviewer.alldocumentreader.R

/**
 * Merged suspend lambda: kind 0 renders the chosen pages to images (PageGridActivity), kind 1
 * compresses a PDF (CompressPdfActivity), kind 2 counts a text search's matches in a document
 * viewer. The other task bodies below have no launcher in the tree.
 */
class PdfTaskCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Slot layout: activity goes to first, level to second, password to third and path to fourth;
     * invoke later hands the third slot to compressTask as its fileName. The completion argument
     * is dropped.
     */
    constructor(kind: Byte, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, activity: CompressPdfActivity, level: CompressionLevel, password: String?, path: String) :
        this(kind.toInt(), activity, level, password, path)

    /**
     * Slot layout: extension goes to first, query to second, activity to third and path to fourth;
     * only a kind other than 0, 1 or 3 reaches loadCount with these slots.
     */
    constructor(kind: Byte, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, extension: String, query: String, activity: DocViewerBaseActivity, path: String) :
        this(kind.toInt(), extension, query, activity, path)

    /**
     * Always builds kind 0, so invoke routes it to renderTask with pages read back from the fourth
     * slot.
     */
    constructor(activity: PageGridActivity, renderer: PdfPageRenderer, path: String, pages: List<*>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(0, activity, renderer, path, pages)

    /** Kind 3: the reader opened for PDF to Word ("convert_to_word") writes the document's text as a .docx. */
    constructor(activity: PdfReaderActivity, doc: DocModel, password: String?) :
        this(3, activity, doc, password, null)

    /**
     * Needed because the fourth slot is cast to List<Int>, a generic type the runtime cannot
     * check.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Every kind other than 0, 1 and 3 falls to the else branch, so slots stored in another
        // layout fail on the casts with a ClassCastException rather than being rejected.
        when (kind) {
            0 -> renderTask(first as PageGridActivity, second as PdfPageRenderer, third as String, fourth as List<Int>)
            1 -> compressTask(first as CompressPdfActivity, fourth as String, second as CompressionLevel, third as String?)
            3 -> wordTask(first as PdfReaderActivity, second as DocModel, third as String?)
            else -> loadCount(scope, third as DocViewerBaseActivity, first as String, second as String, fourth as String)
        }
    }

    /**
     * A correct password passes path and a PasswordSuccessAction to handler. A wrong one shows the
     * error text on the sheet and turns its buttons back on so the user can try again.
     */
    fun onPasswordChecked(
        correct: Boolean,
        handler: (String, () -> Unit) -> Unit,
        path: String,
        binding: PdfPasswordSheetBinding,
        dialog: BottomSheetDialog,
        owner: PdfReaderActivity
    ) {
        if (correct) {
            handler.invoke(path, PasswordSuccessAction(dialog, owner, binding, 1))
        } else {
            val errorText: TextView = binding.wrongPasswordView
            errorText.setText(R.string.wrong_password)
            errorText.visibility = View.VISIBLE
            DialogUtils.setButtonsEnabled(binding, true)
        }
    }

    /**
     * The compression runs on IO and comes back as a Result, so errors reach the branches below
     * rather than escaping this method.
     */
    suspend fun compressTask(activity: CompressPdfActivity, path: String, options: CompressionLevel, fileName: String?) {
        val source = File(path)

        val result: Result<DocModel> = withContext(
            Dispatchers.IO
        ) { PdfCompressionTask(options, source, path, fileName, activity).compress() }

        // Cleared before either branch runs, so a failed compression also resets the flag.
        activity.compressing = false

        result.onSuccess { model ->
            FileReadyNotifier.notifyFileReady(activity, File(model.path))

            val outputPaths = listOf(model.path)
            // Read after compression finishes and sent to the result screen as the original size;
            // File.length gives 0 if the source no longer exists.
            val originalSize = source.length()

            val intent = MultiProtocolAdapter.createToolIntent(activity, "compressed")
                .putStringArrayListExtra("extra_paths", ArrayList(outputPaths))
                .putExtra("extra_original_size", originalSize)
            DivAdUtils.showInterstitialThenOpen(activity, intent, true)
        }

        val error = result.exceptionOrNull()
        // On failure the progress UI is hidden, a toast is shown and the activity is closed, so
        // the user does not stay on the tool screen.
        if (error != null) {
            activity.showProgress(null)
            Toast.makeText(activity, R.string.doksy_compress_failed, Toast.LENGTH_SHORT).show()
            activity.finish()
        }
    }

    suspend fun loadCount(scope: CoroutineScope, activity: DocViewerBaseActivity, first: String, second: String, third: String) {
        // Argument order is swapped here: AsyncTaskCoroutine receives query, extension and path in
        // that order. The count can be null and is passed on unchanged.
        val count: Int? = withContext(Dispatchers.IO, AsyncTaskCoroutine(second, first, third, null) as suspend CoroutineScope.() -> Int?)
        // The result is applied through ActionSetup inside the caller's scope rather than on IO.
        ScopeUtils.runInScope(scope, ActionSetup(count, activity, 9))
    }

    /**
     * The output is named after doc.title and placed in the "converted" directory. If writing or
     * registering throws, the partial file is deleted and the same exception is rethrown.
     */
    suspend fun convertToPdfTask(doc: DocModel, docs: List<*>, owner: DocViewerBaseActivity): DocModel {
        val outputFile = DocTextFormatter.buildFile(DocTextFormatter.outputDirectory("converted"), doc.title, "pdf")
        try {
            DocConverter.write(outputFile, docs)
            return DocTextFormatter.registerFile(owner, owner.getViewModel().repository, outputFile)
        } catch (e: Throwable) {
            // Errors from delete are swallowed so they cannot hide the original failure being
            // rethrown.
            try {
                outputFile.delete()
            } catch (ignored: Throwable) {
            }
            throw e
        }
    }

    /**
     * The merge and the registration are wrapped together in runCatching, so the caller gets a
     * Result. Because runCatching also catches CancellationException, a cancelled merge shows up
     * as a failed Result.
     */
    suspend fun mergeTask(
        scope: CoroutineScope,
        paths: ArrayList<String>,
        indices: Map<String, Any?>,
        activity: MergePdfActivity
    ): Result<DocModel> {
        val outputFile = DocTextFormatter.buildFile(
            DocTextFormatter.outputDirectory("merged"),
            DocTextFormatter.format("Merged"),
            "pdf"
        )
        val result = runCatching {
            MergeExecutor.mergePdfs(
                paths,
                outputFile,
                indices as Map<String, String?>,
                MultiActionLambda(scope, activity)
            )
            DocTextFormatter.registerFile(activity, (activity.binding2.value as StateHolder).repository, outputFile)
        }
        // Any failure, including one during registration, deletes the merged file so no
        // unregistered output is left behind.
        if (result.exceptionOrNull() != null) {
            try {
                outputFile.delete()
            } catch (ignored: Throwable) {
            }
        }
        return result
    }

    suspend fun renderTask(activity: PageGridActivity, pdf: PdfPageRenderer, path: String, pages: List<Int>) {
        // Unlike compressTask, the export error is captured here and sorted out below, which lets
        // cancellation be rethrown separately.
        val result = runCatching {
            val fileName = FileUtils.name(File(path))
            MergeExecutor.renderPages(
                activity, pdf, path,
                pages, activity.noWatermark,
                fileName,
                activity.unusedPath,
                ConvertingPagesUpdater(activity, null)
            ) as List<ExportedImage>
        }

        // processing is cleared before either branch runs, so a failed export also resets it.
        activity.processing = false

        result.onSuccess { images ->
            val uris: List<Uri> = images.map { it.uri }
            val applicationContext: Context = activity.applicationContext
            // A notification is posted only when at least one image was written and
            // FileReadyNotifier allows it; the result screen opens either way.
            if (uris.isNotEmpty() && FileReadyNotifier.canNotify(applicationContext)) {
                val manager = FileReadyNotifier.notificationManager(applicationContext)
                // The request code is the hash of the first URI. A later export with a different
                // first image gets its own PendingIntent, while the same first URI reuses the
                // slot, and FLAG_UPDATE_CURRENT replaces its contents.
                val requestCode = uris.first().toString().hashCode()
                // The count both picks the plural form and fills the first format argument; for 3
                // images the call is (plural, 3, 3, "JPG").
                val title = applicationContext.resources.getQuantityString(
                    R.plurals.doksy_notif_new_files, uris.size, uris.size, "JPG"
                )
                val text = applicationContext.getString(
                    R.string.doksy_notif_saved_to,
                    Environment.DIRECTORY_PICTURES + "/Document Reader"
                )
                // Tapping the notification opens only the first image, with read permission
                // granted on that URI.
                val viewIntent = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uris.first(), "image/jpeg")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val notification: Notification = FileReadyNotifier.buildNotification(
                    applicationContext, title, text,
                    PendingIntent.getActivity(
                        applicationContext, requestCode, viewIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
                // A SecurityException from notify is logged and ignored, so a denied notification
                // permission does not undo an export that succeeded.
                try {
                    manager.notify("doksy_file_ready", requestCode, notification)
                } catch (e: SecurityException) {
                    AppLogger.e(e)
                }
                FileReadyNotifier.afterNotify(applicationContext, manager)
            }

            // Unlike the notification, the result screen receives every exported URI.
            val imageUris = images.map { it.uri.toString() }
            val intent = MultiProtocolAdapter.createToolIntent(activity, "images")
                .putStringArrayListExtra("extra_image_uris", ArrayList(imageUris))
            DivAdUtils.showInterstitialThenOpen(activity, intent, true)
        }

        val error = result.exceptionOrNull()
        // runCatching also traps cancellation, so it is rethrown here; otherwise a cancelled
        // export would show the failure toast.
        if (error is CancellationException) throw error
        if (error != null) {
            // Used only to choose the log text. If the check itself throws, the value defaults to
            // false.
            val nativeAvailable = runCatching { ReaderPDFCore.isNativeAvailable() }.getOrDefault(false)
            Log.e(
                "DoksyPdfToImage",
                "export failed on ".plus(if (nativeAvailable) "libzjpdf (MuPDF)" else "iText 5"),
                error
            )
            activity.showProgress(null)
            Toast.makeText(activity, R.string.doksy_convert_failed, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * PDF to Word from the reader: each text line of the PDF (read with the app's text listener,
     * page by page) becomes a paragraph of the .docx; the result screen then shows the file. A
     * failure is reported and the reader stays.
     */
    suspend fun wordTask(owner: PdfReaderActivity, doc: DocModel, password: String?) {
        // Progress is shown before the IO work starts and hidden at the later showProgress(null)
        // call whether the conversion succeeds or fails.
        owner.showProgress(owner.getString(R.string.doksy_converting))
        val result = runCatching {
            withContext(Dispatchers.IO) {
                // A null or empty password opens the file without one; any other password is
                // passed as its UTF-8 bytes.
                val reader = if (password.isNullOrEmpty()) com.itextpdf.text.pdf.PdfReader(doc.path)
                    else com.itextpdf.text.pdf.PdfReader(doc.path, password.toByteArray(Charsets.UTF_8))
                val paragraphs = ArrayList<String>()
                try {
                    val parser = com.itextpdf.text.pdf.parser.PdfReaderContentParser(reader)
                    // iText pages are numbered from 1, so the range covers every page; a document
                    // with zero pages yields no paragraphs.
                    for (page in 1..reader.numberOfPages) {
                        val listener = TextExtractionListener()
                        parser.processContent(page, listener)
                        // Blank lines are dropped, so a page with no text adds nothing to the
                        // output.
                        listener.text.split('\n').filter { it.isNotBlank() }.forEach { paragraphs.add(it) }
                    }
                } finally {
                    // Closes the reader even when parsing throws, before the exception reaches
                    // runCatching.
                    reader.close()
                }
                // Runs while still on IO; its DocModel becomes the success value of the Result.
                convertToDocxTask(doc, paragraphs, owner)
            }
        }
        owner.showProgress(null)
        result.onSuccess { model ->
            owner.startActivity(MultiProtocolAdapter.createConvertedIntent(owner, model.path, false))
        }.onFailure {
            // Cancellation is rethrown instead of being reported to the user as a conversion
            // failure.
            if (it is CancellationException) throw it
            Toast.makeText(owner, R.string.doksy_word_convert_failed, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Follows the same write, register or delete-and-rethrow pattern as convertToPdfTask, but
     * writes a .docx and uses the reader settings repository.
     */
    suspend fun convertToDocxTask(doc: DocModel, docs: List<*>, owner: PdfReaderActivity): DocModel {
        val outputFile = DocTextFormatter.buildFile(DocTextFormatter.outputDirectory("converted"), doc.title, "docx")
        try {
            DocConverter.writeDocx(outputFile, docs)
            return DocTextFormatter.registerFile(owner, owner.getReaderSettings().repository, outputFile)
        } catch (e: Throwable) {
            try {
                outputFile.delete()
            } catch (ignored: Throwable) {
            }
            throw e
        }
    }

    suspend fun pdfPasswordCheck(
        scope: CoroutineScope,
        owner: PdfReaderActivity,
        path: String,
        password: String,
        onResult: suspend (Boolean) -> Unit
    ) {
        val pdfiumCore = PdfiumCore(owner)
        var correct = false
        var pfd: ParcelFileDescriptor? = null
        var doc: PdfDocument? = null
        try {
            pfd = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
            // If opening succeeds, the password is taken as correct; any failure goes to one of
            // the catch branches below.
            doc = pdfiumCore.newDocument(pfd, password)
            correct = true
        } catch (e: IllegalStateException) {
            DebugLog.log("isCorrectPasswordLogs", "Ex: " + e.message, scope)
            // The match is case-sensitive. A null message gives false, and any other message gives
            // true, so a non-password IllegalStateException still counts as a correct password.
            val message = e.message
            // Only a "Password required" failure counts as a wrong password here
            correct = message != null && !message.contains("Password required", false)
        } catch (e: Exception) {
            DebugLog.log("isCorrectPasswordLogs", "Ex: " + e.message, scope)
            correct = false
        } catch (e: Error) {
            DebugLog.log("isCorrectPasswordLogs", "Ex: " + e.message, scope)
            correct = false
        } finally {
            // Both resources are released on every path; a failure while closing is only logged.
            try {
                doc?.let { pdfiumCore.closeDocument(it) }
                pfd?.close()
            } catch (e: Exception) {
                DebugLog.log("isCorrectPasswordLogs", "CloseResourceEx: " + e.message, scope)
            }
        }
        // The callback always runs on the main thread, so it can update views directly.
        withContext(Dispatchers.Main) {
            onResult(correct)
        }
    }

    suspend fun toastTask(
        owner: PdfReaderActivity,
        onReady: ((PdfAnnotationController) -> Unit)?,
        target: EditTool2,
        path: String,
        password: String
    ) {
        // ToastTask runs on IO and returns a ToastType describing an error, or null when nothing
        // went wrong.
        val error: ToastType? = withContext(Dispatchers.IO, ToastTask(path, password, null, 2))
        // Cleared before the lifecycle check, so the flag is reset even when the UI step is
        // skipped.
        owner.pending = false
        // Returns early if the activity is finishing or destroyed, so no UI is touched after it
        // goes away.
        if (owner.isFinishing || owner.isDestroyed) return

        if (error != null) {
            // The match is case-sensitive; only enum names beginning with "EDIT_" set isEdit.
            val isEdit = error.name.startsWith("EDIT_", ignoreCase = false)
            ViewUtils.runOnMainThread(owner, ShareErrorEvent(1, error, isEdit))
        } else {
            // With no error, a caller-supplied onReady receives the editor; without one, the
            // editor enters the target mode directly.
            val handler = owner.getOrCreateEditor()
            if (onReady != null) {
                onReady.invoke(handler)
            } else {
                handler.enterMode(target, true)
            }
        }
    }
}
