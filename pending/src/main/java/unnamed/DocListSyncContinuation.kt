package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One storage sync of DocumentScanner.startFetch: the documents now on the device are collected,
 * stored documents whose size or date changed are re-checked, stored documents whose files are
 * gone are removed, and the stored list is published (with its protection checks). Exceptions are
 * logged and not rethrown, so a failed sync still ends; the scanner's fetching flag is cleared
 * once the work ends.
 *
 * The release build held this as a hand-rolled state machine over scanner steps that the
 * recovered DocumentScanner names differently (collectDocuments = queryDocuments, process =
 * recheckChangedFiles, saveDocuments = removeDeletedDocuments, applyDocuments = loadDocuments,
 * syncing = isFetching); it is written here as the plain coroutine those steps make.
 */
class DocListSyncContinuation(
    @JvmField val `this$0`: DocumentScanner,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val scanner = `this$0`
        try {
            val docs = scanner.queryDocuments()
            scanner.recheckChangedFiles(docs)
            scanner.removeDeletedDocuments(docs)
            scanner.loadDocuments()
        } catch (exception: Exception) {
            DebugLog.log(scope, "Exception : " + exception.message)
        } finally {
            scanner.isFetching = false
        }
    }
}
