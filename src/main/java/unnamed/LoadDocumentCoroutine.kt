/*
 * Lets CompressPdfActivity load a document by path and open it after a password check. The
 * repository is tried first. If it returns null, a model is built from the file on disk, and a
 * file that does not exist gives null, which finishes the activity. Loading runs on the IO
 * dispatcher. openWithPasswordCheck then gets callbacks that set the activity's loading and
 * dialog-started flags and open the model.
 */
package unnamed

import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.enums.ProtectionType
import arr.pdfreader.documentreader.view.activities.tools.CompressPdfActivity
import java.io.File
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CompressPdfActivity.loadDocumentModel(filePath: String): DocModel? {
    return (viewModel.value as StateHolder).repository.loadFileList(filePath) ?: File(filePath)
        .takeIf(File::exists)
        ?.let { file ->
            DocModel(
                path = Objects.requireNonNull(file.absolutePath),
                title = FileUtils.getName(file),
                extension = FileUtils.getExtension(file),
                size = file.length(),
                dateModified = file.lastModified() / 1000L,
                docType = FileTypes.fromExtension(FileUtils.getExtension(file)),
                status = ProtectionType.NOT_PROTECTED.value
            )
        }
}

private suspend fun CompressPdfActivity.loadAndOpen(filePath: String) {
    val model = withContext(Dispatchers.IO) {
        loadDocumentModel(filePath)
    }

    if (model == null) {
        finish()
        return
    }

    openWithPasswordCheck(
        activity = this,
        filePath = filePath,
        viewModel = viewModel.value as StateHolder,
        showProgress = { loading = it },
        markStarted = { startedPasswordDialog = it },
        openActivity = { OpenActivity(model, filePath) }
    )
}

/**
 * CompressPdfActivity's load step (kind 1) for a path given without a compression level: the
 * document is loaded and, once its password check passes, opened.
 */
class LoadDocumentCoroutine(
    private val activity: CompressPdfActivity,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.loadAndOpen(path)
}
