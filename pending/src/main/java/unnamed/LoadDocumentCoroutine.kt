package unnamed

import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.enums.ProtectionType
import arr.pdfreader.documentreader.view.activities.tools.CompressPdfActivity
import java.io.File
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CompressPdfActivity.loadDocumentModel(filePath: String): DocModel? {
    // The repository result wins. Otherwise a DocModel is built from the file on disk, and a
    // missing file yields null. lastModified is stored in seconds, e.g. 5000 ms becomes 5.
    return viewModel.value.docRepository.loadFileList(filePath) ?: File(filePath)
        .takeIf(File::exists)
        ?.let { file ->
            DocModel(
                path = Objects.requireNonNull(file.absolutePath),
                name = file.fileName(),
                extension = file.fileExtension(),
                size = file.length(),
                lastModifiedDate = file.lastModified() / 1000L,
                type = FileTypes.fromExtension(file.fileExtension()),
                protectionType = ProtectionType.NOT_PROTECTED.value
            )
        }
}

private suspend fun CompressPdfActivity.loadAndOpen(filePath: String) {
    // Repository and file system access run on the IO dispatcher.
    val model = withContext(Dispatchers.IO) {
        loadDocumentModel(filePath)
    }

    // With no model there is nothing to open, so the activity closes.
    if (model == null) {
        finish()
        return
    }

    openWithPasswordCheck(
        activity = this,
        filePath = filePath,
        viewModel = viewModel.value,
        showProgress = { loading = it },
        markStarted = { startedPasswordDialog = it },
        openActivity = { OpenActivity(model, filePath) }
    )
}
