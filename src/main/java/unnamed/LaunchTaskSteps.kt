package unnamed

import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.enums.ProtectionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// The steps LaunchTaskCoroutine's kinds run.

/** Kind 0: a file the media scanner just reported is stored and shown in the document list. */
suspend fun NightModeRepository.handleDocument(doc: DocModel) {
    insertAll(listOf(doc))
    addRecentDocument(doc)
}

/** Kind 1 (kind 4 here): fetches and activates remote config; true when new values were activated. */
@Suppress("UNUSED_PARAMETER")
fun FetchBlock(config: RemoteConfig, completion: Any?, kind: Int): suspend CoroutineScope.() -> Boolean =
    { config.fetchAndActivate() }

/** The else branch (kind 9 here): the checked protection status is stored on the path's row. */
@Suppress("UNUSED_PARAMETER")
fun CheckBlock(repository: NightModeRepository, path: String, completion: Any?, kind: Int): suspend (ProtectionType) -> Unit =
    { status -> repository.updateStatus(path, status.value) }

/**
 * Status checks of new files wait until the document list is not being refreshed, so the status
 * is written after the scan stored its rows.
 */
object ReadyGate {
    suspend fun awaitReady() {
        val repository = org.koin.core.context.GlobalContext.get().get(NightModeRepository::class, null, null) as NightModeRepository
        repository.refreshFlow.first { !it }
    }
}
