// Stands in for kotlinx-coroutines-play-services' Task.await() (org.jetbrains.kotlinx:
// kotlinx-coroutines-play-services, not on the class path); hands on to the Task's listeners.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T {
    if (isComplete) {
        val e = exception
        if (e != null) throw e
        if (isCanceled) throw kotlinx.coroutines.CancellationException("Task $this was cancelled normally.")
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener { task ->
            val e = task.exception
            if (e != null) cont.resumeWithException(e)
            else if (task.isCanceled) cont.cancel()
            else @Suppress("UNCHECKED_CAST") cont.resume(task.result as T)
        }
    }
}
