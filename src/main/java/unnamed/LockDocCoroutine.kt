package unnamed

import androidx.lifecycle.lifecycleScope
import android.net.Uri
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.enums.ProtectionType
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs a lock or unlock of one document: mode 0 marks the result as not protected, and any other
 * mode marks it as password protected; path is the file after the change and doc is the entry
 * before it.
 */
class LockDocCoroutine(
    private val mode: Byte, private val path: String, private val doc: DocModel,
    private val repository: StateHolder, private val context: AdContext, private val lockListener: LockToggleAction, private val scope: CoroutineScope?
) : suspend (CoroutineScope) -> Unit {

    // The form the media-scan callbacks launch on IO once the locked/unlocked file is scanned.
    constructor(path: String, doc: DocModel, repository: StateHolder, context: AdContext, lockListener: LockToggleAction, scope: CoroutineScope?, mode: Byte) :
        this(mode, path, doc, repository, context, lockListener, scope)

    /**
     * The scope passed in is not used; lockDocument logs to the scope given to the constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) = lockDocument()

    suspend fun lockDocument() {
        if (mode.toInt() != 0) {
            DebugLog.log(scope, "LockLogs : starting creating doc model")
        }

        val file = File(path)

        // The new entry is read from the file at path but keeps the old favourite and recent
        // fields; if that file is missing, File.length gives a size of 0.
        val docModel = DocModel(
            path = file.path,
            title = FileUtils.nameWithoutExtension(file),
            extension = FileUtils.extension(file),
            size = file.length(),
            dateModified = doc.dateModified,
            isFavourite = doc.isFavourite,
            favoriteAt = doc.favoriteAt,
            isRecent = doc.isRecent,
            recentAt = doc.recentAt,
            docType = FileTypes.fromExtension(FileUtils.extension(file)),
            status = if (mode.toInt() == 0) ProtectionType.NOT_PROTECTED.value else ProtectionType.PASSWORD_PROTECTED.value
        )

        // Each repository step has its own try, so a failed delete of the old row does not stop
        // the insert of the new one.
        try {
            DebugLog.log(scope, "LockLogs : deleting Doc")
            repository.repository.deleteByPath(doc.path)

        } catch (e: Exception) {
            DebugLog.log(scope, "LockLogs : deleteDocError => ${e.message}")
        }

        try {
            DebugLog.log(scope, "LockLogs : inserting Doc")
            repository.repository.insertAll(listOf(docModel))
        } catch (e: Exception) {
            DebugLog.log(scope, "LockLogs : insertDocError => ${e.message}")
        }

        try {
            // Writes the status again after the insert, for the new path only.
            repository.repository.updateStatus(docModel.path, docModel.status)
        } catch (e: Throwable) {
            // a failed status update does not stop the shortcut refresh
        }

        DebugLog.log(scope, "LockLogs : updating Shortcut")
        // The shortcut is found by the old extension and old file URI and is pointed at the new
        // entry.
        ShortcutUtils.updateShortcut(
            context,
            doc.extension,
            Uri.fromFile(File(doc.path)),
            docModel
        )

        // Waits for DocPathCoroutine to finish on Main before the follow-up work in finishLock
        // starts.
        withContext(
            Dispatchers.Main,
            DocPathCoroutine(
                lockListener,
                docModel,
                null,
                mode
            ) as suspend CoroutineScope.() -> Any?
        )

        finishLock(doc.path)
    }

    private fun finishLock(path: String) {
        // Launches on IO in the context's lifecycle scope and does not wait for it.
        context.lifecycleScope.launch(
            Dispatchers.IO,
            block = DocumentTaskContinuation(path, context, null, 25) as suspend CoroutineScope.() -> Unit
        )

        // Adds mode to 5, so mode 0 gives 5 and mode 1 gives 6; it runs after 500 ms.
        AppUtils.postDelayedOnMain(TaskDispatcher((5 + mode).toByte()), 500L)

    }

    /**
     * Copies the document to a sibling file, names the copy from path plus the old extension, and
     * stores it as a new entry; it returns null if there is no parent folder, no source file, an
     * existing target, or a copy error.
     */
    suspend fun moveCopy(docDao: NightModeRepository): DocModel? {
        val file = File(doc.path)
        val parent = file.parentFile ?: return null
        if (!file.exists()) return null

        val newName = DocTextFormatter.toFileName(path)
        val fName = StringUtils.concat(newName, ".", doc.extension)
        val dest = File(parent, fName)

        if (dest.exists()) return null

        try {
            FileInputStream(file).use { input ->
                FileOutputStream(dest).use { output ->
                    StreamCloser.copy(input, output, 8192)
                }
            }
        } catch (e: IOException) {
            // Removes the partial copy so a later call does not find the target already there.
            try {
                dest.delete()
            } catch (deleteError: Throwable) { }
            return null
        }

        // dateModified is in seconds: 12345 ms gives 12.
        val newDoc = doc.copy(
            path = dest.absolutePath,
            title = FileUtils.nameWithoutExtension(dest),
            size = dest.length(),
            dateModified = dest.lastModified() / 1000,
            isFavourite = 0,
            favoriteAt = -1L,
            isRecent = 0,
            recentAt = -1L
        )
        // The finally block resets this even if the scan times out or the coroutine is cancelled.
        FileTypes.refreshEnabled = false
        try {
            try {
                docDao.insertAll(listOf(newDoc))
            } catch (e: Throwable) {
                // the copy is kept even if it could not be stored
            }
            // The scan gets at most 4000 ms; on a timeout this returns null, and newDoc is still
            // returned.
            withTimeoutOrNull(
                4000L,
                MediaScanTask(context, dest.absolutePath, DocTextFormatter.mimeTypeOf(doc.extension), null, 6)
            )
        } finally {
            FileTypes.refreshEnabled = true
        }

        return newDoc
    }
}
