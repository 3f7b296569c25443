/*
 * Runs as a two-argument suspend lambda that saves reading progress, in two modes chosen by mode.
 * Mode 0 calls target as a suspending three-argument function with pageIndex, pageCount and the
 * continuation. Mode 1 treats target as PdfReaderActivity: it records the current page, stores the
 * page and page count under the file path, then runs DocumentUiCoroutine on the io dispatcher. In
 * mode 1, exceptions and errors from that work are logged through AppLogger rather than thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SavePageCountCoroutine(
    val target: Any?,
    val pageIndex: Int,
    val pageCount: Int,
    completion: Continuation<Any?>?,
    val mode: Byte
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * In either mode this is set before the suspending call, so a resume goes to the
     * result-checking branch.
     */
    var started: Boolean = false

    /**
     * Mode 0 casts target to Function3 and any other mode casts it to PdfReaderActivity, so a
     * mismatched target fails here with ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode.toInt()) {
            0 -> SavePageCountCoroutine(
                target as Function3<Any?, Any?, Any?, Any?>, pageIndex, pageCount,
                completion as Continuation<Any?>?, 0
            )
            else -> SavePageCountCoroutine(
                target as PdfReaderActivity, pageIndex, pageCount,
                completion as Continuation<Any?>?, 1
            )
        } as Continuation<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val result = create(scope as CoroutineScope?, completion as Continuation<*>) as SavePageCountCoroutine
        return result.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(r: Result<Any?>): Any? {
        val result = r.value
        when (mode.toInt()) {
            0 -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val block = target as Function3<Any?, Any?, Any?, Any?>
                    started = true
                    // For example, pageIndex 4 and pageCount 12 call block(4, 12, this).
                    if (block.invoke(pageIndex, pageCount, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                val activity = target as PdfReaderActivity
                if (started) {
                    if (!started) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // A failed withContext result is logged and swallowed, so the lambda still
                        // completes with Unit.
                        ResultUtils.throwOnFailure(result)
                    } catch (t: Exception) {
                        AppLogger.e(t)
                    } catch (t: Error) {
                        AppLogger.e(t)
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        // Remember the current page and the page count of the open file.
                        activity.getReaderSettings().currentPage = pageIndex
                        // With no file path, only currentPage changes, but withContext below still
                        // runs.
                        if (activity.filePath != null) {
                            // For example, for path P and page 4 of 12, this stores 4 under P and
                            // 12 under key_page_count: followed by P.
                            activity.getReaderSettings().repository.preferences.store
                                .putInt(activity.filePath!!, pageIndex)
                            activity.getReaderSettings().repository.preferences.store
                                .putInt("key_page_count:" + activity.filePath!!, pageCount)
                        }
                        started = true
                        // The switch to io comes after the preference writes, which run on the
                        // caller's thread.
                        if (CoroutineLauncher2.withContext(
                                CoroutineDispatchers.io,
                                DocumentUiCoroutine(activity, null, 3),
                                this
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (t: Exception) {
                        AppLogger.e(t)
                    } catch (t: Error) {
                        AppLogger.e(t)
                    }
                }
            }
        }
        return Unit
    }
}
