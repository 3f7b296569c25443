/*
 * Handles file deletions and insertions reported by a content observer. Each handler logs the
 * request, then acts only when FileTypes.enabled is set and the file's extension is listed in
 * FileTypes.extensions. A deletion asks the shared repository to reload its file list for the
 * path. An insertion builds a DocModel from the file on disk and adds it as a recent document.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.view.activities.main.MainActivity
import java.io.File

suspend fun CoroutineScope.handleFileDeleted(path: String, mainActivity: MainActivity) {
    val file = File(path)

    log("ContentObserver --> onFile Deleted Request &&  enable content observer = ${FileTypes.enabled}")
    if (FileTypes.enabled && CollectionUtils.contains(
            FileTypes.extensions,
            FileUtils.getExtension(file)
        )) {
            val docRepository = mainActivity.getSharedViewModel().repository

            docRepository.loadFileList(path)

            log("ContentObserver --> onFile Deleted")
        }

}


suspend fun CoroutineScope.handleFileInserted(path: String, mainActivity: MainActivity) {
    val file = File(path)

    log("ContentObserver --> onFile Insert Request &&  enable content observer = ${FileTypes.enabled}")
    if (FileTypes.enabled && CollectionUtils.contains(
            FileTypes.extensions,
            FileUtils.getExtension(file)
        )
    ) {
            // lastModified is in milliseconds, so dividing by 1000 stores seconds; for a file that
            // no longer exists, length and lastModified are both 0.
            val docModel = DocModel(
                file.path, FileUtils.getName(file), FileUtils.getExtension(file),
                file.length(), file.lastModified() / 1000, 0, 0L, 0,
               0L, FileTypes.typeFor(
                    FileUtils.getExtension(
                        file
                    )
                )
            )
            val docRepository = mainActivity.getSharedViewModel().repository

            docRepository.addRecentDocument(docModel)

            log("ContentObserver --> onFileInserted")
        }
}
