package unnamed

import arr.pdfreader.documentreader.data.model.DocModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// The steps of the deep scan (settings' deep-scan switch) that DocumentScanner3 is run by.

/**
 * DocumentTaskContinuation2 kind 3, launched by DocumentJobContinuation kind 1 (FileListProvider
 * .startScan): each folder of [paths] is walked by DocumentScanner3, which stores and shows the
 * documents the list does not hold yet; what is left of the last batch is written, the folders
 * walked are not entered by a later scan, and [callback] gets the PDFs found. Turning the switch
 * off cancels it (FileListProvider.stop); what was stored stays.
 */
suspend fun deepScan(provider: FileListProvider, paths: Set<String>, callback: (suspend (List<DocModel>) -> Unit)?) {
    val known = provider.repository._allItems.value.mapTo(HashSet()) { it.path }
    val scanner = DocumentScanner3(provider, provider.excludedPaths, known)
    // DocumentScanner3 enters no folder held in scanned: the app-private ones never.
    provider.scanned.update { it + provider.excludedPaths }
    for (path in paths) {
        scanner.scanDirectory(File(path), 0, true)
    }
    scanner.processBatch(true)
    provider.scanned.update { it + scanner.visitedDirs }
    callback?.invoke(scanner.docs)
}

/**
 * Kind 2: a deep-scan batch waits until the media-store sync's re-check of changed files has ended
 * (both write document rows); DocumentScanner3 bounds the wait to four seconds.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ProviderLambda(provider: FileListProvider, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit =
    TimeoutWaitLambda(provider.repository.fileScanner.scanController, null, 0) as suspend CoroutineScope.() -> Unit
