package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs a flow's completion action on collector with the upstream failure as its cause (the
 * coroutines library's private invokeSafely, which CatchingFlow calls as onCatch): a failure of
 * the action itself keeps the original cause as a suppressed exception.
 */
suspend fun onCatch(collector: FlowCollector<Any?>, action: suspend (FlowCollector<Any?>, Throwable?) -> Unit, cause: Throwable?) {
    try {
        action(collector, cause)
    } catch (e: Throwable) {
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}
