package unnamed

import android.content.Context
import arr.pdfreader.documentreader.util.enums.ProtectionType
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import timber.log.Timber

/**
 * Saves the editor's annotations as a new PDF "<name>_edited.pdf": beside the source when that
 * folder is writable and not one of the app's own, else in the app's "edited" folder. The copy is
 * added to the documents (marked protected when it has a password). Answers a SaveResult; called
 * as a plain (scope, continuation) block.
 */
class SaveCopyBlock(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val repository: NightModeRepository,
    private val host: Context,
    private val sourcePath: String?,
    private val password: String?,
    private val edits: List<*>?
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { save() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun save(): SaveResult {
        if (FileHelper.isRestricted(sourcePath)) return SaveSkipped.INSTANCE
        val source = File(sourcePath!!)
        val baseName = DocTextFormatter.sanitizeName(source.nameWithoutExtension + "_edited")
        val parent = source.absoluteFile.parentFile
        val ownDirs = listOfNotNull(host.filesDir, host.cacheDir, host.getExternalFilesDir(null), host.externalCacheDir)
        val beside = if (parent == null || !parent.canWrite() || FileHelper.isInsideAny(parent, ownDirs)) null else parent
        var lastError: Throwable? = null
        for (folder in listOfNotNull(beside, DocTextFormatter.subDir("edited"))) {
            val output = DocTextFormatter.buildFile(folder, baseName, "pdf")
            try {
                // A new file may be written whole when the source cannot take an incremental update.
                @Suppress("UNCHECKED_CAST")
                Utf8Utils2.writeAnnotations(sourcePath, password, output, (edits ?: emptyList<Any>()) as List<AnnotationItem>, true)
            } catch (e: Throwable) {
                lastError = e
                Timber.e(e, "PdfEdit: copy into $folder failed")
                output.delete()
                continue
            }
            try {
                DocTextFormatter.registerFile(host, repository, output)
                if (!password.isNullOrEmpty()) {
                    repository.scheduleUpdate(output.absolutePath, ProtectionType.PASSWORD_PROTECTED.value)
                }
            } catch (e: Throwable) {
                // The copy is written, so it still counts as saved.
            }
            return SaveSucceeded(output.absolutePath, true)
        }
        return SaveFailed(lastError ?: IllegalStateException("no folder to save the copy in"))
    }
}
