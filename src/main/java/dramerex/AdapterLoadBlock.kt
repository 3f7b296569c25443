package dramerex

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.RunResult

/**
 * The load run by AdRequestLoader.fetch under the render timeout: the subclass's performLoad, as a
 * plain (not a timing) load; its outcome is a success or a failure.
 */
class AdapterLoadBlock(
    val loader: AdRequestLoader,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> RunResult {
    override suspend fun invoke(scope: CoroutineScope): RunResult = loader.performLoad(false) as RunResult
}
