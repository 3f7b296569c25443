package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import arr.pdfreader.documentreader.data.model.DocModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The flow operators the home and recently-added loaders chain (kotlinx map / combine / collect). */
object FlowSteps {
    fun <T, R> select(flow: Flow<T>, transform: suspend (T) -> R): Flow<R> = flow.map(transform)

    @Suppress("UNCHECKED_CAST")
    fun combine(flows: Array<out Flow<*>>, transform: suspend (Array<Any?>) -> Any?): Flow<Any?> =
        kotlinx.coroutines.flow.combine(flows.map { it as Flow<Any?> }) { transform(it) }

    // action is a suspend (T) -> Any? (a Kotlin lambda class or a Java SuspendLambda).
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(flow: Flow<*>, action: Any) {
        val step = action as suspend (Any?) -> Any?
        flow.collect { step(it) }
    }
}

/** Runs a loader while the screen (or view) is at least STARTED, restarting it on each start. */
object LifecycleSteps {
    suspend fun runWhileActive(owner: LifecycleOwner, block: suspend (CoroutineScope) -> Any?) =
        runWhileActive(owner.lifecycle, block)

    suspend fun runWhileActive(lifecycle: Lifecycle, block: suspend (CoroutineScope) -> Any?) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { block(this) }
    }
}

/** A repository document flow as the loaders read it; kind 4 hands the repository's list on as is. */
class SourceFlow(
    @JvmField val upstream: Flow<List<DocModel>>,
    @JvmField val repository: NightModeRepository,
    @JvmField val kind: Byte
) : Flow<List<DocModel>> by upstream
