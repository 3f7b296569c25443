/*
 * Runs long PDF jobs as suspend lambdas over a CoroutineScope. Constructor arguments are stored
 * untyped in an array and read back by index for the chosen kind. Compression writes a new file
 * into a "compressed" folder, imports it into the repository, and deletes it on failure. The
 * companion adds a password check, which either settles on the saved password or shows a password
 * sheet. It also holds the id-card job, which builds a PDF off the main thread and completes the
 * progress UI, then either shows an interstitial ad that opens the file or posts an error toast
 * event.
 */
package unnamed

import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.enums.ToastType
import arr.pdfreader.documentreader.view.activities.scan.ScanIdCardActivity
import arr.pdfreader.documentreader.view.activities.tools.CompressPdfActivity
import android.graphics.Bitmap
import androidx.appcompat.app.AlertDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdf.pdfreader.pdfviewer.alldocumentreader.R
import java.io.File

/**
 * Kind 0 compresses a PDF (compress(), run by PdfTaskCoroutine); kind 1 is the suspend lambda
 * ScanIdCardActivity's convert launches: the id-card pages become a PDF (runScanTask).
 */
class PdfCompressionTask private constructor(
    private val kind: Int,
    private val args: Array<Any?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 0; the argument order here fixes the indexes that the getters below read.
     */
    constructor(compressionOptions: CompressionLevel, originFile: File, originFileName: String, newFolderName: String?, activity: CompressPdfActivity) :
        this(0, arrayOf(compressionOptions, originFile, originFileName, newFolderName, activity))

    /**
     * Kind 1; it stores seven values in the order that runScanTask takes them.
     */
    constructor(binding: ScanProgressBinding, activity: ScanIdCardActivity, dialog: AlertDialog, images: List<*>, fileName: String, password: String, repository: NightModeRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(1, arrayOf(binding, activity, dialog, images, fileName, password, repository))

    /**
     * These getters hold only for kind 0; on a kind 1 task, their casts throw ClassCastException.
     */
    private val compressionOptions get() = args[0] as CompressionLevel
    private val originFile get() = args[1] as File
    private val originFileName get() = args[2] as String
    private val newFolderName get() = args[3] as String?
    private val activity get() = args[4] as CompressPdfActivity

    /**
     * Every kind other than 0 runs the scan task, and invoke does not use the Result that compress
     * returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            compress()
        } else {
            runScanTask(args[0] as ScanProgressBinding, args[1] as ScanIdCardActivity, args[2] as AlertDialog, args[3] as List<*>, args[4] as String, args[5] as String, args[6] as NightModeRepository)
        }
    }
    suspend fun compress(): Result<DocModel> {
        // The output name joins the compression level's enum name with the origin file's name as
        // returned by nameWithoutExtension.
        val outputFile = FileUtils.createFile(
            FileUtils.getFolder("compressed"),
            "Compressed_${compressionOptions.name}_${FileUtils.nameWithoutExtension(originFile)}",
            "pdf"
        )
        // runCatching catches any Throwable from either step, so an import that fails after a
        // successful compression also counts as failure and removes the file.
        val result = runCatching {
            MergeExecutor.compressPdf(originFileName, outputFile, compressionOptions, newFolderName)
            DocTextFormatter.importDocument(activity, (activity.viewModel.value as StateHolder).repository, outputFile)
        }
        // A failed compression leaves no partial output behind
        if (result.exceptionOrNull() != null) {
            // A failed delete is swallowed so that the original error remains the returned result.
            try {
                outputFile.delete()
            } catch (ignored: Throwable) {
            }
        }
        return result
    }

    companion object {
        suspend fun loadRepository(
            holder: StateHolder,
            onResult: (String?) -> Unit,
            onProgress: ((Boolean) -> Unit)?,
            activity: AdContext,
            filePath: String,
            onDismiss: () -> Unit
        ) {
            // The saved password is read once and used both for the check and as the result when
            // it matches.
            val savedPassword = holder.repository.savedPassword
            val state = withContext(Dispatchers.IO, PasswordCheckBlock(filePath, savedPassword, null, 0))
            // Ordinal 0 passes null to onResult and ordinal 1 passes the saved password. Ordinal 2
            // turns progress off and shows PasswordSheet, whose two actions carry onProgress,
            // onResult and onDismiss onward.
            when (state.ordinal) {
                0 -> onResult(null)
                1 -> onResult(savedPassword)
                2 -> {
                    onProgress?.invoke(false)
                    PasswordSheet.show(
                        activity,
                        filePath,
                        holder,
                        PasswordEnteredAction(onProgress, onResult, holder, 5),
                        PasswordCancelAction(onProgress, onDismiss, 14)
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        suspend fun runScanTask(
            binding: ScanProgressBinding,
            activity: ScanIdCardActivity,
            progressDialog: AlertDialog,
            images: List<*>,
            fileName: String,
            filePassword: String,
            repository: NightModeRepository
        ) {
            // The PDF is built on the IO dispatcher, and the unchecked cast treats every image as
            // a Bitmap.
            val result = withContext(
                Dispatchers.IO
            ) { ScanIdCardPdfTask(activity, images as List<Bitmap>, fileName, filePassword, repository).run() }
            // Progress is set to 100 whether the build succeeded or failed.
            binding.percentText.text = activity.getString(R.string.doksy_scan_percent, 100)
            binding.progressBar.progress = 100
            // dismiss is skipped while the activity is finishing, but converting is cleared in
            // both cases.
            if (!activity.isFinishing) progressDialog.dismiss()
            activity.converting = false

            // On success, the file is opened only through the interstitial flow, because
            // OpenFileAction holds its path.
            result.onSuccess { file ->
                val absolutePath = file.absolutePath
                InterAdHelper.showInterAd(
                    activity,
                    AdConfigType.INTER_TOOLS,
                    false,
                    false,
                    null,
                    ScanTypeSupplier(activity, 1),
                    OpenFileAction(activity, absolutePath, 7),
                    0
                )
            }
            if (result.exceptionOrNull() != null) {
                val type = ToastType.PDF_CREATION_ERROR
                // The result of the EDIT_ prefix check travels with the toast type in
                // ShareErrorEvent, which is posted to the main thread.
                val hasEditPrefix = Arguments.matchesPrefix(type, "EDIT_", false)
                ViewUtils.runOnMainThread(activity, ShareErrorEvent(1, type, hasEditPrefix))
            }
        }
    }
}
