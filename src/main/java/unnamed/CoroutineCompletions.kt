package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// The completions Utf8Utils2.invokeWithCompletion hands a suspend block (the stdlib's
// createCoroutineFromSuspendFunction wrappers): each passes the block's result on to the caller's.

/** For a completion with the empty context. */
class RestrictedCompletion<T>(private val completion: Continuation<T>) : Continuation<T> {
    override val context: CoroutineContext
        get() = completion.context

    override fun resumeWith(result: Result<T>) = completion.resumeWith(result)
}

/** For a completion with its own context. */
class ContextCompletion<T>(
    private val completion: Continuation<T>,
    override val context: CoroutineContext,
) : Continuation<T> {
    override fun resumeWith(result: Result<T>) = completion.resumeWith(result)
}
