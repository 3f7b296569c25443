/*
 * Collects top-level helpers that route a document to a viewer, the print service, a share sheet
 * or another app. Opening starts at openFile or checkAndOpenFile. FormatRegistry maps the file
 * extension to a screen, and a stored or freshly checked ProtectionType decides whether a PDF is
 * printed, explained in a locked-file bottom sheet or reported as corrupted. Protection is probed
 * two ways: with iText's PdfReader, optionally with a password, or with PdfiumCore inside a
 * lifecycle coroutine that reports its result on the main thread. Sharing and opening elsewhere
 * both build URIs from the app's FileProvider and wrap the intent in a chooser that leaves out
 * this app's own activities.
 */
@file:JvmName("ProjectUtilKt")

package arr.pdfreader.documentreader.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.print.PrintAttributes
import android.print.PrintManager
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.LinearLayout

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.enums.ProtectionType
import arr.pdfreader.documentreader.util.enums.ToastType
import arr.pdfreader.documentreader.view.activities.archive.ArchiveActivity
import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerInternalActivity
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity
import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerInternalActivity

import com.lowagie.text.exceptions.BadPasswordException
import com.itextpdf.text.pdf.PdfReader
import com.shockwave.pdfium.PdfPasswordException
import com.shockwave.pdfium.PdfiumCore

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Objects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import pdf.pdfreader.pdfviewer.alldocumentreader.R

import unnamed.AppLogger
import unnamed.OpsManagerActivity
import unnamed.DialogLifecycleObserver
import unnamed.DismissRunnable
import unnamed.DocumentType
import unnamed.FormatRegistry
import unnamed.AdContext
import unnamed.InterstitialDisplay
import unnamed.PdfPrintAdapter
import unnamed.PrintLockedFileBottomSheetLayoutBinding
import unnamed.StateHolder
import unnamed.Transform2
import unnamed.addNameBeforeExtension
import unnamed.animateActivity
import unnamed.enableEdgeToEdge
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.getExt
import com.shockwave.pdfium.PdfDocument
import unnamed.printToLogs
import unnamed.runIfNotDestroyed
import unnamed.runIfNotFinished
import unnamed.setSafeClickListener
import unnamed.showCorruptedFileDialog
import unnamed.showInterstitialAndRun
import unnamed.showLogs
import unnamed.showShortToast
import unnamed.showToastMessage
import unnamed.startWithParams

/**
 * Exposed to Java as a plain static field with no getter or setter.
 */
@JvmField
var sharedFlag = false

/**
 * Opens the file with iText using the UTF-8 bytes of the password and reports its page count. For
 * example, a 12-page file that opens gives (NOT_PROTECTED, 12), while any failure gives a count of
 * 0.
 */
fun unLockPasswordProtectedToPrint(s: String, pwsdString: String): Pair<ProtectionType, Int> {
    return try {
        val reader = PdfReader(s, pwsdString.toByteArray(Charsets.UTF_8))
        val pages = reader.numberOfPages
        reader.close()
        Pair(ProtectionType.NOT_PROTECTED, pages)
    } catch (e: Exception) {
        // Class equality is used here, not an instance check, so only exactly these three classes
        // count as a password problem. Every other exception, subclasses included, is reported as
        // CORRUPTED.
        if (e.javaClass == SecurityException::class.java || e.javaClass == PdfPasswordException::class.java || e.javaClass == BadPasswordException::class.java) {
            Pair(ProtectionType.PASSWORD_PROTECTED, 0)
        } else {
            Pair(ProtectionType.CORRUPTED, 0)
        }
    }
}
fun openWithOtherApp(activity: AdContext, path: String) {
    val file = File(path)
    try {
        // A missing file does nothing at all: no chooser and no message.
        if (file.exists()) {
            // The authority must match the app's declared FileProvider, otherwise getUriForFile
            // throws and control moves to the catch below.
            val uri = FileProvider.getUriForFile(
                activity, "pdf.pdfreader.pdfviewer.alldocumentreader.provider", file
            )
            // The MIME type comes only from the extension, so an unknown extension gives a null
            // type, which is set as is.
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getExt())
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(uri, type)

            // The chooser keeps this app's own handlers out of the list.
            activity.startActivity(activity.createChooserExcludingSelf(intent, activity.getString(R.string.open_with)))

            animateActivity(activity, false)
        }
    } catch (e: Exception) {
        // Errors as well as exceptions are logged and swallowed. On failure animateActivity gets
        // true; after a successful launch it gets false.
        AppLogger.e(e)
        animateActivity(activity, true)
    } catch (e: Error) {
        AppLogger.e(e)
        animateActivity(activity, true)
    }
}




/**
 * type holds a ProtectionType value. NOT_PROTECTED goes to printing, PASSWORD_PROTECTED to a
 * bottom sheet, and every other value, CHECKING included, to the corrupted-file dialog.
 */
fun startActivityForDifferentFiles(activity: AdContext, type: Int, file: File) {
    if (type == ProtectionType.NOT_PROTECTED.value) {
        printUnlockedFile(activity, file)
    } else {
        if (type == ProtectionType.PASSWORD_PROTECTED.value) {
            val filePrintLockedBinding = PrintLockedFileBottomSheetLayoutBinding.inflate(activity.layoutInflater)
            val layoutLocked: LinearLayout = filePrintLockedBinding.rootLayout
            val dialogLocked =
                BottomSheetDialog(activity, R.style.AppBottomSheet)
            dialogLocked.setCanceledOnTouchOutside(true)
            dialogLocked.setCancelable(true)
            dialogLocked.dismissWithAnimation = true
            // 3 = expanded state
            dialogLocked.behavior.state = 3
            dialogLocked.setContentView(layoutLocked)
            activity.lifecycle.addObserver(DialogLifecycleObserver(dialogLocked, activity))

            enableEdgeToEdge(layoutLocked)

            filePrintLockedBinding.actionButton.setSafeClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The button does nothing but dismiss the sheet, and it skips the dismiss once
                    // the activity is finishing.
                    if (!activity.isFinishing) {
                        dialogLocked.dismiss()
                    }
                }
            })
            dialogLocked.runIfNotDestroyed(DismissRunnable(dialogLocked))
        } else {
            showCorruptedFileDialog(activity, file.name, null)
        }
    }
}

/**
 * Runs only for an existing regular file; a directory or a missing path is silently ignored.
 */
private fun printUnlockedFile(activity: AdContext, file: File) {
    if (file.isFile && file.exists()) {
        try {
            try {
                // The reader is only a probe: if iText cannot parse the file, a print-error toast
                // appears and printing never starts.
                PdfReader(file.path) //if file is corrupted throw exception
            } catch (e: Exception) {
                AppLogger.e(e)
                val toastType = ToastType.FILE_PRINT_ERROR
                // The EDIT_ prefix test is false for FILE_PRINT_ERROR, so this toast is flagged as
                // a non-edit message.
                val isEditToast = toastType.name.startsWith("EDIT_")
                showToastMessage(activity) { toastType to isEditToast }
                return
            } catch (e: NoClassDefFoundError) {
                AppLogger.e(e)
                val toastType = ToastType.FILE_PRINT_ERROR
                val isEditToast = toastType.name.startsWith("EDIT_")
                showToastMessage(activity) { toastType to isEditToast }
                return
            }
            animateActivity(activity, false)
            val printManager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
            // The adapter gets the absolute path, and the job uses the name Document and a
            // PrintAttributes built with no settings.
            val filePrint = PdfPrintAdapter(Objects.requireNonNull(file.absolutePath))
            val jobName = "Document"
            val attributes = PrintAttributes.Builder().build()
            printManager.print(jobName, filePrint, attributes)

        } catch (e: Exception) {
            // Failures while setting up the print job appear as a short toast with the exception's
            // localized message.
            activity.showShortToast(e.localizedMessage)
        } catch (e: Error) {
            activity.showShortToast(e.localizedMessage)
        }
    }
}

/**
 * A null path returns at once. A null bitmap fails at the compress call, and that exception is
 * printed rather than thrown, which leaves an empty file behind.
 */
fun saveBitmapAsJpeg(path: String?, bitmap: Bitmap?) {
    val file = path?.let { File(it) } ?: return
    if (file.exists()) {
        // If an existing file cannot be deleted, the save stops and the old file stays in place.
        if (!file.delete()) {
            return
        }
    }
    try {
        // A failed createNewFile is only printed; execution goes on to open the stream anyway.
        file.createNewFile()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(file)
        // Quality 60 on JPEG's 0 to 100 scale.
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 60, fos)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    } finally {
        // flush and close run even after a failed compress, and both are skipped when the stream
        // never opened.
        try {
            fos?.flush()
            fos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

/**
 * The check runs in the activity's lifecycleScope on the main dispatcher, so the callback runs on
 * the main thread and is cancelled along with that scope.
 */
fun isProtectedFile(activity: AdContext, path: String?, checkStatus: suspend (ProtectionType) -> Unit) {
    activity.lifecycleScope.launch(Dispatchers.Main) {
        checkIsProtectedPdfFile(activity, path, checkStatus)
    }
}

/**
 * Opens the path read-only, lets Pdfium try to load it with no password, maps the outcome to a
 * ProtectionType and passes that to onStatusReceived after cleanup.
 */
suspend fun checkIsProtectedPdfFile(context: Context, path: String?, onStatusReceived: suspend (ProtectionType) -> Unit) {
    val pdfiumCore = PdfiumCore(context)
    var pdfDocument: PdfDocument? = null
    var descriptor: ParcelFileDescriptor? = null
    var protectionStatus = ProtectionType.NOT_PROTECTED
    try {
        // A null path turns into the string "null", which normally fails to open and ends up as
        // CORRUPTED.
        descriptor = ParcelFileDescriptor.open(File(path.toString()), ParcelFileDescriptor.MODE_READ_ONLY)
        pdfDocument = pdfiumCore.l(descriptor, null)
        showLogs("IsFileProtectedLogs", "File not locked", context)
    } catch (ex: PdfPasswordException) {
        showLogs("IsFileProtectedLogs", "PasswordEx: ${ex.message}", context)
        protectionStatus = ProtectionType.PASSWORD_PROTECTED
    } catch (exc: Exception) {
        showLogs("IsFileProtectedLogs", "Ex: ${exc.message}", context)
        // An exception whose message contains "Password required" also counts as a locked file;
        // any other message means CORRUPTED.
        protectionStatus = if (exc.message?.contains("Password required") == true) {
            ProtectionType.PASSWORD_PROTECTED
        } else {
            ProtectionType.CORRUPTED
        }
    } catch (e: OutOfMemoryError) {
        // Running out of memory while loading is reported as CORRUPTED instead of propagating.
        showLogs("IsFileProtectedLogs", "OOMError: ${e.message}", context)
        protectionStatus = ProtectionType.CORRUPTED
    } finally {
        // Cleanup runs on every path. A failure while closing is only logged and does not change
        // the status.
        try {
            if (pdfDocument != null) {
                pdfiumCore.a(pdfDocument)
            }
            descriptor?.close()
        } catch (e: Exception) {
            showLogs("IsFileProtectedLogs", "CloseResourceEx: ${e.message}", context)
        }
    }
    // The callback fires after the finally block, so the descriptor is already closed by then.
    onStatusReceived(protectionStatus)
}


fun removeFileFromMediaStore(context: Context, path: String) {
    // Deletes only the MediaStore rows on the external volume whose _data column equals the path
    // exactly; the file on disk is not touched here.
    context.contentResolver.delete(MediaStore.Files.getContentUri("external"), "_data=?", arrayOf(path))
}


fun openFile(activity: AdContext, model: DocModel, isModify: StateHolder, showInter: Boolean = false) {
    (activity as? OpsManagerActivity<*>)?.releaseOpChangeListener()
    // An unknown extension gives a null documentType. Such a file can still get an interstitial
    // and later opens in the document viewer.
    val documentType = FormatRegistry.findByExtension(model.extension)?.documentType
    // Files handed to another app or to the archive screen never show an interstitial, even when
    // showInter is true.
    if (showInter && documentType != DocumentType.OPEN_WITH && documentType != DocumentType.ARCHIVE) {
        showInterstitialAndRun(activity) { openDocumentInViewer(activity, model, true) }
        return
    }
    openDocumentInViewer(activity, model, false)
}

fun openDocumentInViewer(activity: AdContext, model: DocModel, isFromInter: Boolean) {
    // Each viewer gets the path as file_path plus a flag saying whether an interstitial came
    // first. The archive screen gets only the path.
    when (FormatRegistry.findByExtension(model.extension)?.documentType) {
        DocumentType.PDF_VIEWER -> activity.startWithParams(
            PdfViewerInternalActivity::class.java,
            "file_path" to model.path,
            "user_came_from" to 0,
            "file_open_inter_shown" to isFromInter
        )
        DocumentType.HTML_VIEWER -> activity.startWithParams(
            HtmlViewerActivity::class.java,
            "file_path" to model.path,
            "from_internal" to true,
            "file_open_inter_shown" to isFromInter
        )
        DocumentType.OPEN_WITH -> openWithOtherApp(activity, model.path)
        DocumentType.ARCHIVE -> {
            val intent = Intent(activity, ArchiveActivity::class.java).putExtra("file_path", model.path)
            activity.startActivity(intent)
        }
        else -> activity.startWithParams(
            DocViewerInternalActivity::class.java,
            "file_path" to model.path,
            "file_open_inter_shown" to isFromInter
        )
    }
}

fun checkAndOpenFile(activity: AdContext, model: DocModel) {
    val file = File(model.path)
    // Missing files and directories are ignored.
    if (file.isFile && file.exists()) {
        // A model still marked CHECKING has its protection probed first; otherwise its stored
        // status picks the route directly.
        if (model.status == ProtectionType.CHECKING.value) {
            isProtectedFile(activity, file.path) { status ->
                startActivityForDifferentFiles(activity, status.value, file)
            }
        } else {
            startActivityForDifferentFiles(activity, model.status, file)
        }
    }
}

// Builds a chooser that leaves out this app's own activities
fun Context.createChooserExcludingSelf(intent: Intent, title: String?): Intent {
    // The copy of the intent is limited to this package, so the query returns only this app's
    // matching activities. Any failure leaves the list empty.
    val excludedComponents = runCatching {
        packageManager.queryIntentActivities(Intent(intent).setPackage(packageName), 0)
            .map { ComponentName(it.activityInfo.packageName, it.activityInfo.name) }
    }.getOrDefault(emptyList())
    val chooser = Intent.createChooser(intent, title)
    // When there is nothing to exclude, the chooser is returned without the extra.
    if (excludedComponents.isNotEmpty()) {
        chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excludedComponents.toTypedArray())
    }
    return chooser
}

fun shareFile(context: Context, filePath: String) {
    try {
        val file = File(filePath)
        if (file.exists()) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            val uri = FileProvider.getUriForFile(
                context, "pdf.pdfreader.pdfviewer.alldocumentreader.provider", file
            )
            // getFileExtensionFromUrl can return an empty string for names it does not accept. The
            // fallback then takes everything after the last dot, or the whole path when there is
            // no dot, because lastIndexOf returns -1.
            var extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
            var mimeType: String?
            if (extension == null || extension.isBlank()) {
                extension = filePath.substring(filePath.lastIndexOf(".") + 1)
            }
            // JSON gets a fixed type. Other extensions are looked up in lowercase, so Report.PDF
            // is looked up as pdf.
            mimeType = if (extension.equals("json", ignoreCase = true)) {
                "application/json"
            } else {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
            }
            if (mimeType.isNullOrBlank()) {
                mimeType = "*/*"
            } else if (mimeType == "text/plain") {
                mimeType = "application/text"
            }
            shareIntent.type = mimeType
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            val shareSubject = context.getString(R.string.app_name)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
            val appDownloadText = context.getString(R.string.text_app_download_text)
            val appDownloadLink = context.getString(R.string.app_share_link)
            // Besides the file stream, the intent carries the app name as the subject and a
            // download text plus link as the body.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "$appDownloadText  $appDownloadLink")
            // The read grant lets the receiving app open the FileProvider URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            animateActivity(context, false)
            context.startActivity(context.createChooserExcludingSelf(shareIntent, context.getString(R.string.share_file)))
        } else {
            // A missing file shows a not-exist toast and starts nothing.
            val toastType = ToastType.FILE_NOT_EXIST
            val isEditToast = toastType.name.startsWith("EDIT_")
            showToastMessage(context) { toastType to isEditToast }
        }
    } catch (e: Exception) {
        // Any failure, such as a path outside the FileProvider's configured roots, is logged, and
        // animateActivity then gets true.
        e.printStackTrace()
        showLogs("ShareLogs", "exception: ${e.message}", context)
        animateActivity(context, true)
    }
}


fun shareFiles(context: AdContext, list: List<DocModel>, coroutineScope: CoroutineScope) {
    try {
        if (list.size == 1) {
            shareFile(context, list[0].path)
        } else {
            context.printToLogs("Share Issue --> Share Process Started")
            val appList = ArrayList<Uri>()
            // The outer try covers only launching the coroutine; failures inside it are caught by
            // the inner try.
            coroutineScope.launch(Dispatchers.Main) {
                try {
                list.forEach {
                    val file = File(it.path)
                    val uri = FileProvider.getUriForFile(
                        context, "pdf.pdfreader.pdfviewer.alldocumentreader.provider", file
                    )
                    // If the URI for any one file cannot be built, the whole share is abandoned.
                    appList.add(uri)
                }

                val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                shareIntent.type = "*/*"
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, appList)
                animateActivity(context, false)
                context.startActivity(
                    context.createChooserExcludingSelf(
                        shareIntent, context.getString(R.string.share_file)
                    )
                )
                } catch (e: Exception) {
                    context.printToLogs("Share Issue --> Exception $e")
                    AppLogger.e(e)
                }
            }
        }
    } catch (e: Exception) {
        context.printToLogs("Share Issue --> Exception $e")
        AppLogger.e(e)
    } catch (e: Error) {
        context.printToLogs("Share Issue --> Error $e")
        AppLogger.e(e)
    }
}

/**
 * Starts a protection check for every model still marked CHECKING and hands each result to
 * validateProtectedFile; models with any other status are skipped.
 */
fun AdContext.runForDocuments(
    list: List<DocModel>,
    isModify: StateHolder,
    onComplete: (() -> Unit)? = null
) {
    lifecycleScope.launch(Dispatchers.Main) {
        list.forEach { model ->
            if (isActive && model.status == ProtectionType.CHECKING.value) {
                val fileModel = File(model.path)
                // isProtectedFile launches its own coroutine and returns at once, so this loop
                // never waits for a result.
                isProtectedFile(this@runForDocuments, fileModel.path) { status ->
                    validateProtectedFile(
                        this@runForDocuments, model, status, isModify
                    )
                }
            }
        }
        // onComplete therefore runs once every check has been started, not after the results
        // arrive.
        onComplete?.invoke()
    }
}

fun validateProtectedFile(
    activity: AdContext,
    model: DocModel,
    status: ProtectionType,
    isModify: StateHolder,
    onComplete: Transform2? = null
) {
    // All arguments go to InterstitialDisplay unchanged; this function adds only the
    // runIfNotFinished wrapper.
    activity.runIfNotFinished(
        InterstitialDisplay(activity, isModify, onComplete, model, status)
    )
}
fun Context.createDecryptedFileName(path: String, isEncryption: Boolean): File {
    // parentFile is null for a path without a slash, so the result is then a relative path.
    val parentName = File(path).parentFile
    val fileList = path.split("/")
    var fileName = fileList.last()
    // For encryption, a trailing decrypted marker (matched ignoring case) is swapped for the
    // encrypted marker; otherwise the encrypted marker is inserted before the extension.
    if (isEncryption) {
        if (fileName.endsWith(getString(R.string.decrypted_file), ignoreCase = true)) {
            fileName = fileName.replace(
                getString(R.string.decrypted_file), getString(R.string.encrypted_file), ignoreCase = true
            )
        } else {
            fileName =
                fileName.addNameBeforeExtension(nameAdd = getString(R.string.encrypted_file))
        }
    } else {
        // For decryption the endsWith test is case-sensitive while the replace ignores case. A
        // name without the encrypted marker is kept as is.
        if (fileName.endsWith(getString(R.string.encrypted_file))) {
            fileName = fileName.replace(
                getString(R.string.encrypted_file), getString(R.string.decrypted_file), ignoreCase = true
            )
        }
    }
    var finalDecryptedName = File(parentName, fileName)
    var count = 0
    // On a clash, the candidate becomes fileName with every decrypted marker removed and
    // "(count).pdf" appended. count rises from 1 until that name is free in the parent directory.
    while (finalDecryptedName.exists()) {
        count++
        val extensionNameDecryptedFile = (fileName.replace(
            getString(R.string.decrypted_file), "", ignoreCase = true
        ) + "($count).pdf")
        finalDecryptedName = File(parentName, extensionNameDecryptedFile)
    }
    return finalDecryptedName
}
fun isExternalFileIntent(intent: Intent): Boolean {
    // Because && binds tighter than ||, any intent with a data URI qualifies, while one without
    // data qualifies only as ACTION_SEND carrying a stream URI.
    return intent.data != null || intent.action == Intent.ACTION_SEND && getSharedStreamUri(intent) != null
}
fun getSharedStreamUri(intent: Intent): Uri? {
    // EXTRA_STREAM is used first. Otherwise the first ClipData item's URI is used, and the result
    // is null when neither exists.
    return intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        ?: intent.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri
}
