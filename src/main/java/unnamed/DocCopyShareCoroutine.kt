/*
 * Runs one of three document jobs, chosen by the private kind code that each public constructor
 * fixes along with the fields that job reads. The on-disk rename moves the file, then updates or
 * inserts its database record and refreshes the media store. The edited-copy save writes the
 * annotations into the first folder that accepts them and registers the result. The repository
 * rename replaces the stored record, the recent-files entry and any pinned shortcut, then notifies
 * the callback on the main thread. Each job returns something different: a renamed model or null,
 * a save outcome object, or nothing.
 */
package unnamed

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.room.util.performSuspending
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.enums.ProtectionType
import arr.pdfreader.documentreader.util.removeFileFromMediaStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Three document jobs sharing one class: renaming a file on disk (kind 0),
 * saving an edited PDF copy (kind 1) and renaming a document in the repository (kind 2).
 */
class DocCopyShareCoroutine private constructor(private val kind: Int) {
    /**
     * Each constructor sets only the fields its own job reads, so reading a lateinit field that
     * another constructor sets throws UninitializedPropertyAccessException.
     */
    private lateinit var store: NightModeRepository
    private lateinit var model: DocModel
    private lateinit var file: String
    private lateinit var title: String
    private lateinit var context: Context
    private lateinit var source: AdContext
    private lateinit var sourcePath: String
    private var password: String? = null
    private lateinit var edits: List<*>
    private lateinit var docsManager: StateHolder
    private lateinit var activity: OpsManagerActivity<*>
    private lateinit var callback: Transform2

    constructor(model: DocModel, file: String, context: Context, store: NightModeRepository) : this(0) {
        this.model = model
        this.file = file
        this.context = context
        this.store = store
    }

    constructor(
        store: NightModeRepository,
        source: AdContext,
        sourcePath: String,
        password: String?,
        edits: List<*>
    ) : this(1) {
        this.store = store
        this.source = source
        this.sourcePath = sourcePath
        this.password = password
        this.edits = edits
    }

    constructor(
        model: DocModel,
        file: String,
        title: String,
        docsManager: StateHolder,
        activity: OpsManagerActivity<*>,
        callback: Transform2
    ) : this(2) {
        this.model = model
        this.file = file
        this.title = title
        this.docsManager = docsManager
        this.activity = activity
        this.callback = callback
    }

    /**
     * The scope argument is not used, and kind 2 and any other value fall through to the
     * repository rename.
     */
    suspend fun run(scope: CoroutineScope): Any? = when (kind) {
        0 -> renameFile()
        1 -> saveEditedCopy()
        else -> renameInRepository()
    }

    private suspend fun renameFile(): DocModel? {
        // A path with no parent folder returns null before anything on disk changes.
        val parent = File(model.path).parentFile ?: return null
        val fileObj = File(model.path)
        val newName = DocTextFormatter.sanitizeName(file)
        // These checks run before the rename, so a blank sanitized name or a missing source
        // returns null and leaves the file untouched.
        if (newName.isBlank() || !fileObj.exists()) return null
        // The new file stays in the old folder and keeps the old extension: for example, the name
        // "report" with extension "pdf" gives "report.pdf".
        val target = File(parent, "$newName.${model.extension}")
        // An existing target is not overwritten, and the call returns null instead.
        if (target.exists()) return null
        if (!fileObj.renameTo(target)) return null

        // Only the path and title change, and every other field of the model is kept.
        val renamed = model.copy(path = target.absolutePath, title = newName)
        // The flag is cleared around the database and media store updates and restored in the
        // finally block, even if they throw.
        FileTypes.enabled = false
        try {
            try {
                // update the stored record if the old path is known, otherwise store the renamed one
                if (store.loadFavorites(model.path) != null) {
                    performSuspending(
                        store.executor.database,
                        false,
                        true,
                        DocPathUpdate(renamed.path, renamed.title, renamed.extension, model.path, 6)
                    )
                } else {
                    store.insertAll(listOf(renamed))
                }
            } catch (e: Throwable) {
                // a failed database update does not undo the rename
            }
            try {
                // The old path is dropped from the media store here, and the new one is scanned
                // below.
                removeFileFromMediaStore(context.applicationContext, model.path)
            } catch (e: Throwable) {
            }
        } finally {
            FileTypes.enabled = true
        }
        // The comparison ignores case, so "PDF" also maps to application/pdf.
        val mimeType = if (model.extension.equals("pdf", true)) "application/pdf" else DocTextFormatter.mimeTypeOf(model.extension)
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(target.absolutePath), arrayOf(mimeType), null)
        return renamed
    }

    private suspend fun saveEditedCopy(): Any {
        // A restricted source returns SaveSkipped before any file is created.
        if (FileHelper.isRestricted(sourcePath)) return SaveSkipped.INSTANCE
        val sourceFile = File(sourcePath)
        // For example, "scan.pdf" gives the base name "scan_edited" after sanitizing.
        val baseName = DocTextFormatter.sanitizeName(sourceFile.nameWithoutExtension + "_edited")
        val parentFile = sourceFile.absoluteFile.parentFile
        // the source folder is only used when it is writable and not one of the app's private folders
        val writableParent = if (parentFile == null || !parentFile.canWrite() ||
            FileHelper.isInsideAny(
                parentFile,
                listOfNotNull(source.filesDir, source.cacheDir, source.getExternalFilesDir(null), source.externalCacheDir)
            )
        ) null else parentFile
        // Folders are tried in order, first the writable source folder and then the edited
        // subfolder, and null entries are dropped.
        val folders = listOfNotNull(writableParent, DocTextFormatter.subDir("edited"))
        var lastError: Throwable? = null
        // The first folder that takes the copy wins, and a failure records its error and moves on
        // to the next folder.
        for (folder in folders) {
            val output = DocTextFormatter.buildFile(folder, baseName, "pdf")
            try {
                Utf8Utils2.writeAnnotations(sourcePath, password, output, edits as List<AnnotationItem>, true)
            } catch (e: Throwable) {
                lastError = e
                Timber.e(e, "PdfEdit: copy into $folder failed")
                try {
                    // A partly written output is removed, so a failed attempt leaves no stray file
                    // behind.
                    output.delete()
                } catch (ignored: Throwable) {
                }
                continue
            }
            try {
                DocTextFormatter.registerFile(source, store, output)
                // A non-empty password marks the new copy as password protected in the store.
                if (!password.isNullOrEmpty()) {
                    store.scheduleUpdate(output.absolutePath, ProtectionType.PASSWORD_PROTECTED.value)
                }
            } catch (e: Throwable) {
                // the copy is already written, so it is still reported as saved
            }
            return SaveSucceeded(output.absolutePath, true)
        }
        // If every folder fails, the last error is returned, and with no folders at all an
        // IllegalStateException is reported instead.
        return SaveFailed(lastError ?: IllegalStateException("no folder to save the copy in"))
    }

    private suspend fun renameInRepository() {
        // Here file is the new path, taken as given without sanitizing, and title is the new
        // title.
        val renamed = model.copy(path = file, title = title)
        val repository = docsManager.repository
        // The old record is deleted before the renamed one is inserted, so the old and new paths
        // are not stored side by side.
        repository.deleteByPath(model.path)
        repository.insertAll(listOf(renamed))
        docsManager.repository.recentFiles.replacePath(model.path, file)
        // The pinned check uses the old model, and the update gets a Uri of the old path together
        // with the renamed model.
        if (ShortcutUtils.isShortcutPinned(activity, model)) {
            val uri = Uri.fromFile(File(model.path))
            ShortcutUtils.updateShortcut(activity, model.extension, uri, renamed)
        }
        // The callback runs on the main thread only after all store changes have finished.
        withContext(Dispatchers.Main) {
            onDocRenamed(callback, renamed, activity)
        }
    }
}
