package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the editor's annotations as a new PDF "<name>_edited.pdf" (DocCopyShareCoroutine kind 1);
 * answers a SaveResult. Called as a plain (scope, continuation) block.
 */
class SaveCopyBlock(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val repository: NightModeRepository,
    private val host: Context,
    private val sourcePath: String?,
    private val password: String?,
    private val edits: List<*>?
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            DocCopyShareCoroutine(repository, host as AdContext, sourcePath ?: "", password, edits ?: emptyList<Any>()).run(scope as CoroutineScope)
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
