package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Told about a document DocOpenCoroutine has loaded while its loading dialog still shows. */
fun interface DocResultListener {
    fun onDocumentLoaded(document: Any, progress: ProgressCallback)
}

/** Hands a loaded document to the listener that shows it. */
fun showDocResult(progress: ProgressCallback, listener: DocResultListener, result: Any) {
    listener.onDocumentLoaded(result, progress)
}

/**
 * The observer behind LifecycleRepeatBlock (as AndroidX's repeatOnLifecycle): starts the block
 * on startEvent, cancels it on cancelEvent, and ends the wait once the lifecycle is destroyed.
 * The mutex keeps one run of the block at a time.
 */
class RepeatingLifecycleObserver(
    private val startEvent: Lifecycle.Event,
    private val launchedJob: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val cancelEvent: Lifecycle.Event?,
    private val continuation: CancellableContinuation<Unit>,
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            launchedJob.element = scope.launch {
                mutex.withLock { coroutineScope { block() } }
            }
            return
        }
        if (event == cancelEvent) {
            launchedJob.element?.cancel()
            launchedJob.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY && continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
