package unnamed

import arr.pdfreader.documentreader.data.model.DocModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

// The file picker's listing step (FilePickerLaunchContinuation kind 0): the repository's
// documents as a flow. The type filter (the showFlag byte), the protection filter and the sort
// run in the next step, DocumentJobContinuation kind 4.
@Suppress("UNUSED_PARAMETER")
fun FlowFactoryHelper(flag: Byte, repository: NightModeRepository): (List<DocModel>) -> Flow<List<DocModel>> =
    { documents -> flowOf(documents) }
