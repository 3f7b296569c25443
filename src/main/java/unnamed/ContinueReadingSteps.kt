package unnamed

import arr.pdfreader.documentreader.data.model.DocModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

// The continue-reading card's steps (ScreenLoadCoroutine kind 3): the repository's list as a flow,
// then the document opened last (null when none was).

@Suppress("UNUSED_PARAMETER")
fun QueryBlock(kind: Int, repository: NightModeRepository): (List<DocModel>) -> Flow<List<DocModel>> =
    { documents -> flowOf(documents) }

@Suppress("UNUSED_PARAMETER")
fun SwitchBlock(arity: Int, completion: Continuation<*>?, kind: Int): suspend (List<DocModel>) -> DocModel? =
    { documents -> SuspendTaskJob.latestOpened(documents) }
