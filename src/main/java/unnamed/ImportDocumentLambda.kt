/*
 * Turns one file into a stored document record and then hands off to a completion step on the main
 * dispatcher. The record is built from the file's path, base name, extension, size, modification
 * time, type and password state. The steps run in a fixed order: build the record, set savedPath,
 * add it to the recent-documents repository, notify FileHelper, increment the counter, then switch
 * dispatchers. The counter is a Ref.IntRef passed in by reference, so the increment is visible to
 * the caller and to the completion step, which gets that same object.
 */
package unnamed

import androidx.appcompat.app.AlertDialog

import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.gallery.ui.ImagesReorderActivity
import arr.pdfreader.documentreader.util.enums.ProtectionType
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the file's metadata, stores it as a document, counts it and then continues
 * with [ImportFinishedLambda] on the main thread.
 */
class ImportDocumentLambda(
    private val file: File,
    private val password: String,
    private val activity: ImagesReorderActivity,
    private val counter: Ref.IntRef,
    private val position: Int,
    private val callback: ScanProgressBinding,
    private val scope: AlertDialog?
) {
    /**
     * Everything before withContext runs on the caller's dispatcher, including the file reads and
     * the repository call.
     */
    suspend operator fun invoke() {
        val path = file.path
        // Integer division truncates milliseconds to whole seconds, so 5999 ms becomes 5.
        val lastModifiedTimeInSeconds = file.lastModified() / 1000
        val mimeType = FileTypes.fromExtension(FileUtils.getExtension(file))
        // Any password with at least one character marks the document protected, and a zero-length
        // one marks it not protected.
        val  protectionType = if (password.length > 0) ProtectionType.PASSWORD_PROTECTED.value else ProtectionType.NOT_PROTECTED.value
        val docModel = DocModel(
            path = path,
            title = FileUtils.getBaseName(file),
            extension = FileUtils.getExtension(file),
            size = file.length(),
            dateModified = lastModifiedTimeInSeconds,
            docType = mimeType,
            status = protectionType
        )
        activity.savedPath = file.path
        activity.viewModel.repository.addRecentDocument(docModel)
        FileHelper.onFileSaved(activity, file)
        val intRef = counter
        // The count goes up before the switch to Main, so the completion step already sees this
        // file counted.
        intRef.element++

        withContext(
            Dispatchers.Main,
            ImportFinishedLambda(
                activity,
                counter,
                position,
                callback,
                docModel,
                scope,
                null as Continuation<*>?
            ) as suspend CoroutineScope.() -> Unit
        )
    }
}
