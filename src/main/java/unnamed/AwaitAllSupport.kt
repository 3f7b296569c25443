@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

// The pieces of kotlinx's awaitAll that Utf8Utils2.awaitAllDeferred (a copy of it) builds on.

typealias DeferredHandle = Deferred<*>

/** kotlinx's NotCompleted: the state of a cancellable continuation still waiting. */
internal typealias NotCompletedState = kotlinx.coroutines.NotCompleted

/** The deferreds awaited together and how many of them have not completed yet. */
class AwaitAllState(@JvmField val deferreds: Array<out Deferred<*>>) {
    @JvmField val notCompletedCount = AtomicInteger(deferreds.size)
}

/** kotlinx's CancellableContinuationImpl (internal: it can be built, not subclassed). */
typealias CancellableWaiter<T> = CancellableContinuationImpl<T>

/** Builds the waiter mode first, as the copy calls it. */
internal fun <T> CancellableWaiter(resumeMode: Int, delegate: Continuation<T>): CancellableWaiter<T> =
    CancellableContinuationImpl(delegate, resumeMode)

/**
 * Completion handler of one deferred: a failure resumes the waiter with it (once) and disposes the
 * other handlers; the last success resumes it with every deferred's value, in order.
 */
internal class AwaitAllNode(
    @JvmField val state: AwaitAllState,
    @JvmField val waiter: CancellableWaiter<List<Any?>>,
) : (Throwable?) -> Unit {
    @JvmField var handle: DisposableHandle? = null

    // Written through Unsafe at disposerOffset (a volatile store), read here.
    @Volatile @JvmField var disposer: CancelDisposer? = null

    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            val token = waiter.tryResumeWithException(cause)
            if (token != null) {
                waiter.completeResume(token)
                disposer?.disposeAll()
            }
        } else if (state.notCompletedCount.decrementAndGet() == 0) {
            waiter.resumeWith(Result.success(state.deferreds.map { it.getCompleted() }))
        }
    }

    companion object {
        @JvmField
        val disposerOffset: Long =
            UnsafeHolder.unsafe.objectFieldOffset(AwaitAllNode::class.java.getDeclaredField("disposer"))
    }
}

/** Releases every node's completion handler (on cancellation, or when all completed early). */
internal class CancelDisposer(@JvmField val nodes: Array<AwaitAllNode>) : (Throwable?) -> Unit {
    fun disposeAll() {
        for (node in nodes) {
            node.handle?.dispose()
        }
    }

    override fun invoke(cause: Throwable?) = disposeAll()
}

object JobCompletion {
    /** Job.invokeOnCompletion with onCancelling = false. */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun invokeOnCompletion(job: Job, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
        job.invokeOnCompletion(false, invokeImmediately, handler)
}
