/*
 * Runs one of four suspending document tasks, each a small state machine keyed by label. The
 * constructor's arguments are parked in the generic slots subject, owner, text, target and
 * callback, in an order that differs by kind. create rebuilds an instance of the same kind from
 * those slots, and invoke runs that copy rather than the receiver. Before every suspending call
 * the values needed afterwards are saved in fields and label is advanced. On resume the matching
 * label branch restores them and rethrows a failure or, in some branches, swallows it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import android.content.Context
import android.media.MediaScannerConnection
import android.webkit.MimeTypeMap
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.enums.ProtectionType
import arr.pdfreader.documentreader.util.removeFileFromMediaStore
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.`PdfEditWriter$NotAppendableException` as NotAppendableException
import java.io.File
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import timber.log.Timber

/**
 * Coroutine body shared by four document tasks, chosen by [kind]:
 * 0 opens a document by path, 1 imports a file, 2 saves PDF edits, 3 renames a document.
 */
class PdfImportContinuation private constructor(
    @JvmField val kind: Byte,
    @JvmField var subject: Any?,
    @JvmField val owner: Any?,
    @JvmField var text: String?,
    @JvmField val target: Any?,
    @JvmField val callback: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point within the current kind: 0 on first entry, set to the next number just before
     * each suspending call, and read back when invokeSuspend is resumed.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Value carried across a suspension: ref for kind 0, the DocModel for kind 1, and for kinds 2
     * and 3 the value passed to create. Kind 3 reads it as the CoroutineScope for DebugLog.log.
     */
    @JvmField
    var spilled: Any? = null

    /**
     * Kind 0 slots: ref goes to subject, viewModel to owner, path to text, host to target and
     * onResult to callback.
     */
    constructor(
        ref: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
        viewModel: StateHolder,
        path: String?,
        host: OpsManagerActivity<*>,
        onResult: Function1<Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : this(0, ref, viewModel, path, host, onResult, completion)

    /**
     * Kind 2 slots: host goes to subject, repository to owner, path to text, name to target and
     * edits to callback.
     */
    constructor(
        completion: Continuation<Any?>?,
        repository: NightModeRepository,
        host: Context,
        path: String?,
        name: String?,
        edits: List<*>?,
    ) : this(2, host, repository, path, name, edits, completion)

    /**
     * Kind 3 slots: doc goes to subject, viewModel to owner, name to text, host to target and
     * onDone to callback.
     */
    constructor(
        doc: DocModel,
        name: String?,
        host: AdContext,
        viewModel: StateHolder,
        onDone: Transform2,
        completion: Continuation<Any?>?,
    ) : this(3, doc, viewModel, name, host, onDone, completion)

    /**
     * Kind 1 leaves subject and text empty and stores file in owner, context in target and
     * repository in callback.
     */
    constructor(
        file: File,
        context: Context,
        repository: NightModeRepository,
        completion: Continuation<Any?>?,
    ) : this(1, null, file, null, context, repository, completion)

    /**
     * Each branch reads the slots back in the order its constructor filled them. Kind 1 keeps
     * value in subject, kinds 2 and 3 keep it in spilled, and kind 0 drops it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> PdfImportContinuation(
                subject as kotlin.jvm.internal.Ref.ObjectRef<Any?>, owner as StateHolder, text, target as OpsManagerActivity<*>, callback as Function1<Any?, Any?>, completion as Continuation<Any?>
            )
            1 -> {
                val next = PdfImportContinuation(owner as File, target as Context, callback as NightModeRepository, completion as Continuation<Any?>)
                next.subject = value
                next
            }
            2 -> {
                val next = PdfImportContinuation(
                    completion as Continuation<Any?>, owner as NightModeRepository, subject as Context, text, target as String?, callback as List<*>?
                )
                next.spilled = value
                next
            }
            else -> {
                val next = PdfImportContinuation(
                    subject as DocModel, text, target as AdContext, owner as StateHolder, callback as Transform2, completion as Continuation<Any?>
                )
                next.spilled = value
                next
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a CoroutineScope or the cast fails; the task runs on the copy from create,
        // starting at label 0.
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as PdfImportContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(r: Result<Any?>): Any? {
        val result = r.value
        val unit: Any? = Unit
        val suspended: Any? = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val onResult = callback as Function1<Any?, Any?>
                val host = target as OpsManagerActivity<*>
                val path = text
                val viewModel = owner as StateHolder
                val ref = subject as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val found: Any?
                val holder: kotlin.jvm.internal.Ref.ObjectRef<Any?>
                when (label.toInt()) {
                    // First entry: ref is saved in spilled before findByPath, which either answers
                    // now or suspends and comes back through label 1 with its value in result.
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        spilled = ref
                        label = 1
                        found = viewModel.repository.findByPath(path, this)
                        if (found === suspended) return suspended
                        holder = ref
                    }
                    1 -> {
                        holder = spilled as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                        ResultUtils.throwOnFailure(result)
                        found = result
                    }
                    // Resumed after the main-thread OpenResultBlock call; only a failure is left
                    // to handle.
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // holder is the same object as ref (spilled was set to ref before suspending), so
                // ref.element read next is the result of findByPath.
                holder.element = found
                val doc = ref.element
                // An unknown path ends this task at once; MediaScanCallback (kind 0) continues after the
                // media scanner has indexed the file, and OpenResultBlock is not run here.
                if (doc == null) {
                    // Unknown path: let the media scanner index the file first
                    val file = File(path)
                    // scanFile only starts the scan; the task returns Unit at once without waiting
                    // for the callback.
                    MediaScannerConnection.scanFile(
                        host, arrayOf(file.path), null,
                        MediaScanCallback(ref, file, host, viewModel, onResult, 0)
                    )
                    return unit
                }
                val model = doc as DocModel
                val docPath = model.path
                // The time is read once, so the database row and the shown list below get the same
                // stamp.
                val now = System.currentTimeMillis()
                // The stored row is stamped through TimedPathStatement before the in-memory list
                // is updated.
                androidx.room.util.performBlocking(viewModel.repository.executor.database, false, true, TimedPathStatement(now, docPath, 0))
                // The shown list carries the stamp too, as it does a favourite's (the Recent tab, the
                // details and the continue-reading card read it there; a sync keeps the shown marks).
                viewModel.repository._allItems.update { list -> list.map { if (it.path == docPath) it.copy(isRecent = 1, recentAt = now) else it } }
                // ref is no longer needed, so spilled is cleared before the last suspension; label
                // 2 only checks for a failure.
                spilled = null
                label = 2
                // The result of withContext is not used: Unit is returned unless the call
                // suspended.
                if (CoroutineLauncher.withContext(Dispatchers.Main, OpenResultBlock(ref, onResult, null, 2), this) !== suspended) {
                    return unit
                }
                return suspended
            }
            1 -> {
                val file = owner as File
                val doc: DocModel
                val ext: String
                when (label.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Lowercasing with Locale.ROOT turns e.g. "Scan.PDF" into "pdf", so the
                        // fixed MIME type below applies whatever the case.
                        ext = file.extension.lowercase(Locale.ROOT)
                        // Times are stored in seconds: a lastModified of 12345 ms becomes 12.
                        doc = DocModel(
                            Objects.requireNonNull(file.absolutePath), file.nameWithoutExtension, ext,
                            file.length(), file.lastModified() / 1000L,
                            docType = FileTypes.fileTypeOf(ext),
                            status = ProtectionType.NOT_PROTECTED.value
                        )
                        // FileTypes.enabled stays false across the insert and the media scan. It
                        // is set back to true once the scan returns, throws or is resumed.
                        FileTypes.enabled = false
                        // A failed insert does not stop the media scan
                        try {
                            val repository = callback as NightModeRepository
                            // Only ext and doc are needed after the insert, so they go to text and
                            // spilled and subject is cleared.
                            subject = null
                            text = ext
                            spilled = doc
                            label = 1
                            if (repository.insert(doc, this) === suspended) return suspended
                        } catch (ignored: Throwable) {
                        }
                    }
                    // Resumed after the insert: doc and ext are read back from the fields saved
                    // above.
                    1 -> {
                        doc = spilled as DocModel
                        ext = text as String
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (ignored: Throwable) {
                        }
                    }
                    // Resumed after the scan: FileTypes.enabled is restored before a failure is
                    // rethrown or doc is returned.
                    2 -> {
                        doc = spilled as DocModel
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            FileTypes.enabled = true
                            throw e
                        }
                        FileTypes.enabled = true
                        return doc
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val context = target as Context
                    val absolutePath = file.absolutePath
                    // Only the "pdf" extension gets the fixed type; every other extension is
                    // looked up through DocTextFormatter.mimeTypeOf.
                    val mimeType = if (ext != "pdf") DocTextFormatter.mimeTypeOf(ext) else "application/pdf"
                    // Only doc survives this suspension; subject and text are cleared.
                    subject = null
                    text = null
                    spilled = doc
                    label = 2
                    // The scan call gets 4000L and MediaScanTask; its returned value is not used,
                    // and doc is the task's result.
                    if (CoroutineLauncher.runWithTimeout(4000L, MediaScanTask(context, absolutePath, mimeType, null, 6) as Function2<*, *, *>, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    FileTypes.enabled = true
                    throw e
                }
                FileTypes.enabled = true
                return doc
            }
            2 -> {
                val host = subject as Context
                val path = text
                when (label.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // A restricted path ends the task with SaveSkipped before the file is
                        // touched.
                        if (FileHelper.isRestricted(path)) {
                            return SaveSkipped.INSTANCE
                        }
                        // listOfNotNull in the check below drops folders that Android reports as
                        // null, e.g. getExternalFilesDir when shared storage is unavailable.
                        val file = File(path)
                        // Files in the app's own folders are saved as a copy
                        if (FileHelper.isInsideAny(
                                file,
                                listOfNotNull(*
                                    arrayOf<File?>(
                                        host.filesDir, host.cacheDir, host.getExternalFilesDir(null), host.externalCacheDir
                                    )
                                )
                            )
                        ) {
                            val repository = owner as NightModeRepository
                            val currentPath = text
                            val name = target as String?
                            val edits = callback as List<*>?
                            spilled = null
                            // The withContext result is returned as is, whether a value or the
                            // suspension marker; label 1 then returns the resumed value.
                            label = 1
                            return CoroutineLauncher.withContext(Dispatchers.IO, SaveCopyBlock(null, repository, host, currentPath, name, edits), this)
                        }
                        // enabled is false only while writeInPlace runs; the finally restores it
                        // even when SaveFailed is returned.
                        val written: Boolean = try {
                            FileTypes.enabled = false
                            val name = target as String?
                            val edits = callback as List<*>?
                            FileHelper.writeInPlace(file, EditWriteBlock(path, name, edits, 11))
                        } catch (e: NotAppendableException) {
                            // A NotAppendableException counts as not written, which sends the save
                            // down the copy path below. Any other failure returns SaveFailed
                            // instead of throwing.
                            Timber.w(e, "PdfEdit: damaged file, saving a copy")
                            false
                        } catch (e: Throwable) {
                            Timber.e(e, "PdfEdit: save failed")
                            return SaveFailed(e)
                        } finally {
                            FileTypes.enabled = true
                        }
                        // Same copy path as for the app's own folders, but resumed through label
                        // 2.
                        if (!written) {
                            val repository = owner as NightModeRepository
                            val currentPath = text
                            val name = target as String?
                            val edits = callback as List<*>?
                            spilled = null
                            label = 2
                            return CoroutineLauncher.withContext(Dispatchers.IO, SaveCopyBlock(null, repository, host, currentPath, name, edits), this)
                        }
                        val repository = owner as NightModeRepository
                        val currentPath = text
                        try {
                            // Length and modification time are read after the write, with the time
                            // converted to seconds.
                            val length = file.length()
                            val modified = file.lastModified() / 1000L
                            spilled = null
                            label = 3
                            // A failure of the info update, now or on resume through label 3, is
                            // ignored and the save still succeeds.
                            val updated = CoroutineLauncher.withContext(Dispatchers.IO, UpdateFileInfoBlock(repository, currentPath, length, modified, null), this)
                            if (updated === suspended) return suspended
                        } catch (ignored: Throwable) {
                        }
                    }
                    // Resumed after a copy save: the copy block's result becomes the task's
                    // result.
                    1, 2 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    3 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (ignored: Throwable) {
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only after an in-place write; the file is scanned as PDF and
                // SaveSucceeded is built with false.
                MediaScannerConnection.scanFile(host.applicationContext, arrayOf(path), arrayOf("application/pdf"), null)
                return SaveSucceeded(path, false)
            }
            else -> {
                val name = text
                val doc = subject as DocModel
                val host = target as AdContext
                val scope = spilled as CoroutineScope?
                when (label.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        FileTypes.enabled = false
                        val file = File(doc.path)
                        // A path with no parent folder, e.g. "a.pdf", fails here with a
                        // NullPointerException.
                        val parent = File(Objects.requireNonNull(file.parent))
                        if (parent.exists()) {
                            // The new name keeps the old extension; e.g. name "Notes" and
                            // extension "pdf" give "Notes.pdf" in the same folder.
                            val renamed = File(parent, "$name.${doc.extension}")
                            if (file.exists()) {
                                try {
                                    // On success the old path is removed from the MediaStore and
                                    // the new one is scanned. RenameScanCallback continues with
                                    // doc, name, viewModel and onDone once the scan reports, while
                                    // this task returns Unit at once.
                                    if (file.renameTo(renamed)) {
                                        val applicationContext = host.applicationContext
                                        removeFileFromMediaStore(applicationContext, doc.path)
                                        MediaScannerConnection.scanFile(
                                            host,
                                            arrayOf(renamed.absolutePath),
                                            arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension(doc.extension)),
                                            RenameScanCallback(
                                                host, subject as DocModel, name, owner as StateHolder, callback as Transform2
                                            )
                                        )
                                    } else {
                                        // A refused rename is thrown so that it takes the same
                                        // error route as an exception from the media calls.
                                        throw java.io.IOException("Could not rename file")
                                    }
                                    return unit
                                } catch (e: Exception) {
                                    // The failure is logged with the scope from spilled, then
                                    // RenameErrorBlock runs on the main thread with 0. A missing
                                    // file uses 1 and a missing folder uses 2.
                                    DebugLog.log(scope, e.localizedMessage)
                                    spilled = null
                                    label = 1
                                    if (CoroutineLauncher.withContext(Dispatchers.Main, RenameErrorBlock(host, null, 0), this) !== suspended) {
                                        return unit
                                    }
                                }
                            } else {
                                spilled = null
                                label = 2
                                if (CoroutineLauncher.withContext(Dispatchers.Main, RenameErrorBlock(host, null, 1), this) !== suspended) {
                                    return unit
                                }
                            }
                        } else {
                            spilled = null
                            label = 3
                            if (CoroutineLauncher.withContext(Dispatchers.Main, RenameErrorBlock(host, null, 2), this) !== suspended) {
                                return unit
                            }
                        }
                        // Reached only when one of the error blocks suspended; labels 1 to 3 then
                        // finish the task.
                        return suspended
                    }
                    1, 2, 3 -> {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
