package unnamed

import arr.pdfreader.documentreader.data.model.DocModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * DocumentScanner.scanController: the side work of one storage sync (DocListSyncContinuation).
 * process starts the re-check of documents whose file changed in the background; the sync waits
 * up to five seconds for it when PDFs are in the list (TimeoutWaitLambda).
 */
class DocScanController(@JvmField val scanner: DocumentScanner) {
    // True while a re-check started by process runs.
    @JvmField val busy = MutableStateFlow(false)

    @JvmField val pathStore: Lazy<PathStore> = lazy { PathStore(scanner.scope) }

    // Returns at once: the re-check goes on in the scanner's scope.
    fun process(docs: List<DocModel>, continuation: Continuation<Any?>): Any? {
        busy.value = true
        scanner.scope.launch {
            try {
                scanner.recheckChangedFiles(docs)
            } finally {
                busy.value = false
            }
        }
        return Unit
    }

    // The repository's progress flags, raised by DocumentScanner.startFetch.
    fun setFlags(visible: Boolean, selectionMode: Boolean) {
        scanner.repository.updateVisibility(visible, selectionMode)
    }
}

/** The set of document paths found by the last sync; a change runs the given update. */
class PathStore(@JvmField val scope: CoroutineScope) {
    @JvmField val paths = MutableStateFlow<Set<String>?>(null)

    fun update(found: Set<String>, onChange: PathUpdateLambda) {
        if (paths.value == found) return
        paths.value = found
        scope.launch { onChange.invoke(found) }
    }
}

/** Kind 0: entries whose file is no longer on the device leave the repository's shown list. */
class PathUpdateLambda(
    @JvmField val scanner: DocumentScanner,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte
) {
    suspend fun invoke(found: Set<String>) {
        scanner.repository._allItems.update { list -> list.filter { it.path in found || java.io.File(it.path).exists() } }
    }
}

/** Kind 0: suspends until the controller's background re-check has ended (run under a timeout). */
class TimeoutWaitLambda(
    @JvmField val controller: DocScanController,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { controller.busy.first { !it } }.startCoroutineUninterceptedOrReturn(continuation)
}
