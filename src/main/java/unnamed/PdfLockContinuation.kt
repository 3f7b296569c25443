/*
 * Coroutine body with three modes chosen by `kind`: unlock one PDF into a new file, lock one PDF
 * with a password, or lock a batch of files. The single-file modes rewrite the file through
 * MergeExecutor, ask MediaScannerConnection to scan the new path on success, and on failure run
 * the LockFailureAction on Dispatchers.Main. The batch mode filters the file list on
 * Dispatchers.IO, then either reports the error map at once or locks the remaining files one by
 * one through lockNextFile. `resumed` marks a frame that has already suspended once, so that
 * re-entry only checks the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import android.media.MediaScannerConnection
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.createDecryptedFileName
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * The captured fields are reused across modes: in batch mode `$filename` holds the file list,
 * `$passwordEntered` the final callback, `$file` the boolean callback and `$callback` the batch
 * action, and create casts them back in that same layout.
 */
class PdfLockContinuation private constructor(
    // 0 = unlock one file, 1 = lock one file, 2 = lock a batch of files
    @JvmField val kind: Byte,
    @JvmField val `this$0`: AdContext,
    @JvmField val `$filename`: Serializable,
    @JvmField val `$passwordEntered`: Any,
    @JvmField val `$file`: Any,
    @JvmField val `$docRepository`: StateHolder,
    @JvmField val `$callback`: Any,
    @JvmField val `$lockToggleCallback`: Any,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set just before the one suspending call in each mode; a resumed call then skips the work and
     * only checks the result.
     */
    @JvmField
    var resumed = false

    /**
     * In the single-file modes this holds the coroutine scope used for logging; in batch mode it
     * holds the error map across suspension.
     */
    @JvmField
    var scope: Any? = null

    /**
     * The unlock and lock constructors take the same types and differ only in whether the file
     * path or the activity comes first, which picks kind 0 or 1.
     */
    constructor(
        activity: AdContext,
        filepath: String,
        passwordEntered: String,
        file: DocModel,
        docRepository: StateHolder,
        callback: LockToggleAction,
        lockToggleCallback: LockFailureAction,
        completion: Continuation<Any?>?
    ) : this(0, activity, filepath, passwordEntered, file, docRepository, callback, lockToggleCallback, completion)

    constructor(
        filepath: String,
        activity: AdContext,
        passwordEntered: String,
        file: DocModel,
        docRepository: StateHolder,
        callback: LockToggleAction,
        lockToggleCallback: LockFailureAction,
        completion: Continuation<Any?>?
    ) : this(1, activity, filepath, passwordEntered, file, docRepository, callback, lockToggleCallback, completion)

    constructor(
        docRepository: StateHolder,
        files: ArrayList<String>,
        finalCallback: ResultsCallback,
        callback: (Boolean) -> Unit,
        batchAction: BatchLockAction,
        activity: AdContext,
        lockToggleCallback: SwitchTask,
        completion: Continuation<Any?>?
    ) : this(2, activity, files, finalCallback, callback, docRepository, batchAction, lockToggleCallback, completion)

    /**
     * The single-file copies keep the scope argument; the batch copy does not store it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> {
                val continuation = PdfLockContinuation(
                    `this$0`,
                    `$filename` as String,
                    `$passwordEntered` as String,
                    `$file` as DocModel,
                    `$docRepository`,
                    `$callback` as LockToggleAction,
                    `$lockToggleCallback` as LockFailureAction,
                    completion as Continuation<Any?>
                )
                continuation.scope = value
                continuation
            }
            1 -> {
                val continuation = PdfLockContinuation(
                    `$filename` as String,
                    `this$0`,
                    `$passwordEntered` as String,
                    `$file` as DocModel,
                    `$docRepository`,
                    `$callback` as LockToggleAction,
                    `$lockToggleCallback` as LockFailureAction,
                    completion as Continuation<Any?>
                )
                continuation.scope = value
                continuation
            }
            else -> PdfLockContinuation(
                `$docRepository`,
                `$filename` as ArrayList<String>,
                `$passwordEntered` as ResultsCallback,
                `$file` as (Boolean) -> Unit,
                `$callback` as BatchLockAction,
                `this$0`,
                `$lockToggleCallback` as SwitchTask,
                completion as Continuation<Any?>
            )
        }
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return (create(receiver as CoroutineScope, completion as Continuation<Any?>) as PdfLockContinuation)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(r: Result<Any?>): Any? {
        val result = r.value
        return when (kind.toInt()) {
            0 -> unlockFile(result)
            1 -> lockFile(result)
            else -> lockPendingFiles(result)
        }
    }

    private fun unlockFile(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val activity = `this$0`
        val coroutineScope = scope as CoroutineScope?
        if (resumed) {
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val filepath = `$filename` as String
            val passwordEntered = `$passwordEntered` as String
            // The outcome is the new file's absolute path on success or a FailureResult holding
            // the throwable, so both branches below can read it.
            val outcome: Any = try {
                DebugLog.log(coroutineScope, "LockLogs => reading file")
                // Unlocking passes false here and locking passes true.
                val outputFile = activity.createDecryptedFileName(filepath, false)

                MergeExecutor.rewritePdf(outputFile, filepath, passwordEntered)
                val engine = if (MergeExecutor.isNativeAvailable()) "libzjpdf (MuPDF)" else "iText 5"
                DebugLog.log(coroutineScope, "LockLogs => unlocked via $engine: ${outputFile.absolutePath}")

                outputFile.absolutePath
            } catch (th: Throwable) {
                FailureResult(th)
            }

            val file = `$file` as DocModel
            val callback = `$callback` as LockToggleAction

            // The media scan only runs when the rewrite succeeded.
            if (outcome !is FailureResult) {
                MediaScannerConnection.scanFile(
                    activity,
                    arrayOf(outcome as String),
                    null,
                    ScanCompletedHandler(activity, file, `$docRepository`, callback)
                )
            }
            val lockToggleCallback = `$lockToggleCallback` as LockFailureAction
            // When the outcome carries an error, scope is cleared and resumed set before switching
            // to Main, so a resumed frame lands in the first branch.
            val error = ResultErrors.exceptionOrNull(outcome)
            if (error != null) {
                val task = LaunchTaskCoroutine(lockToggleCallback, error, null, 10.toByte())
                scope = null
                resumed = true
                if (CoroutineLauncher2.withContext(Dispatchers.Main, task as Function2<*, *, *>, this) === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }

    private fun lockFile(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val activity = `this$0`
        val coroutineScope = scope as CoroutineScope?
        if (resumed) {
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val filepath = `$filename` as String
            val passwordEntered = `$passwordEntered` as String
            val outcome: Any = try {
                DebugLog.log(coroutineScope, "LockLogs => filepath: $filepath")
                val outputFile = activity.createDecryptedFileName(filepath, true)
                // The log also records whether the output file is longer than Int.MAX_VALUE bytes.
                DebugLog.log(
                    coroutineScope,
                    "LockLogs => finalOutputFile: ${outputFile.absolutePath} ${outputFile.length() > 2147483647L}"
                )

                MergeExecutor.lockPdf(outputFile, filepath, passwordEntered)
                val engine2 = if (MergeExecutor.isNativeAvailable()) "libzjpdf (MuPDF)" else "iText 5"
                DebugLog.log(coroutineScope, "LockLogs => lock file completed via $engine2")
                outputFile.absolutePath
            } catch (th: Throwable) {
                FailureResult(th)
            }

            val file = `$file` as DocModel
            val callback = `$callback` as LockToggleAction

            if (outcome !is FailureResult) {
                val path = outcome as String
                DebugLog.log(coroutineScope, "LockLogs => scanning file: $path")
                // Unlike unlocking, this scan handler also receives the coroutine scope and mode
                // byte 1.
                MediaScannerConnection.scanFile(
                    activity,
                    arrayOf(path),
                    null,
                    ScanCompletedHandler(coroutineScope, activity, file, `$docRepository`, callback, 1.toByte())
                )
            }

            val lockToggleCallback = `$lockToggleCallback` as LockFailureAction
            val error = ResultErrors.exceptionOrNull(outcome)
            if (error != null) {
                DebugLog.log(
                    coroutineScope,
                    "LockLogs => exception = [${error.javaClass.simpleName}][${error.message}]"
                )
                val task = LaunchTaskCoroutine(lockToggleCallback, error, null, 27.toByte())
                scope = null
                resumed = true
                if (CoroutineLauncher2.withContext(Dispatchers.Main, task as Function2<*, *, *>, this) === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }

    private fun lockPendingFiles(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val callback = `$file` as (Boolean) -> Unit
        val finalCallback = `$passwordEntered` as ResultsCallback
        val files = `$filename` as ArrayList<String>
        val docRepository = `$docRepository`
        val errorMap: HashMap<String, Any>
        val pending: Any?
        if (resumed) {
            errorMap = scope as HashMap<String, Any>
            ResultUtils.throwOnFailure(result)
            pending = result
        } else {
            ResultUtils.throwOnFailure(result)
            val key = docRepository.repository.savedPassword
            // The map is sized to the file count, shared with the filter and later handed to the
            // final callback.
            errorMap = HashMap(files.size)
            // Works out on a background dispatcher which files still have to be handled one by one.
            val filter = PendingFileFilter(files, key, errorMap, `$callback` as BatchLockAction, null)
            // The map is kept in scope before suspending because it is needed after resume.
            scope = errorMap
            resumed = true
            pending = CoroutineLauncher2.withContext(Dispatchers.IO, filter, this)
            if (pending === suspended) {
                return suspended
            }
        }
        val remaining = pending as ArrayList<String>
        // With no files left after filtering, only the final callback runs and the boolean
        // callback is never called.
        if (remaining.isEmpty()) {
            finalCallback.invoke(errorMap)
        } else {
            // False is reported before the first file starts; lockNextFile reports true once the
            // index passes the end.
            callback.invoke(false)
            lockNextFile(
                remaining,
                callback,
                finalCallback,
                errorMap,
                `this$0`,
                docRepository,
                `$lockToggleCallback` as SwitchTask,
                0
            )
        }
        return Unit
    }

    companion object {
        @JvmStatic
        fun lockNextFile(
            files: ArrayList<String>,
            callback: (Boolean) -> Unit,
            finalCallback: ResultsCallback,
            errorMap: HashMap<String, Any>,
            context: AdContext,
            docRepository: StateHolder,
            lockToggleCallback: SwitchTask,
            index: Int
        ) {
            // At the end of the list the boolean callback gets true and then the final callback
            // gets the map; with three files this happens at index 3.
            if (index >= files.size) {
                callback.invoke(true)
                finalCallback.invoke(errorMap)
                return
            }

            val currentFile = files[index]
            // This method does not loop; the list, index and callbacks are handed to AdContext2
            // together with the current file.
            lockWithPassword(
                context,
                currentFile,
                docRepository,
                AdContext2(errorMap, currentFile, docRepository, index, files, callback, finalCallback, context, lockToggleCallback),
                lockToggleCallback
            )
        }
    }
}
