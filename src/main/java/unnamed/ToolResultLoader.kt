package unnamed

import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The result screen's load (ScreenLoadCoroutine kind 12), run on IO: loadToolDocuments' rows and
// page counts.
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ToolResultLoader(activity: ToolResultActivity, completion: Continuation<*>?): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Any = { loadToolDocuments(activity) }
    return block as Function2<*, *, *>
}
