/*
 * Wraps a two-argument suspending block in one of four coroutine bodies, chosen by resumeCase.
 * Cases 0 and 1 work on DataStore MutablePreferences. Case 0 runs the block and freezes the
 * preferences it returns. Case 1 copies the incoming preferences into a fresh mutable instance,
 * hands the copy to the block and returns that copy. Case 2 runs the block on a CoroutineScope and
 * returns Unit, and any other case runs it on the value fixed at construction and returns the
 * block's result. The started flag marks that the block has already been called, so a later
 * invokeSuspend is handled as a resume and does not call it again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResumableMapCopyLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Set just before the block is called, so a resume after suspension takes the other branch.
     */
    var started = false
    /**
     * Fixed per instance; the first constructor always picks 3, while create passes 0, 1 or 2
     * through unchanged.
     */
    val resumeCase: Byte
    val block: Function2<Any?, Any?, Any?>
    /**
     * Input for the block: create's argument in cases 0 to 2, the constructor's value otherwise;
     * case 1 replaces it with its copy.
     */
    var value: Any? = null

    constructor(block: Function2<Any?, Any?, Any?>, value: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        resumeCase = 3
        this.block = block
        this.value = value
    }

    constructor(block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?, resumeCase: Byte) : super(2, completion) {
        this.resumeCase = resumeCase
        this.block = block
    }

    /**
     * Cases 0 to 2 store create's input as the block argument; the remaining case ignores that
     * input and carries this.value into the new instance, so the scope cast in invoke is not what
     * its block receives.
     */
    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        val block = this.block
        when (resumeCase.toInt()) {
            0 -> {
                val copy = ResumableMapCopyLambda(block, completion as Continuation<Any?>, 0)
                copy.value = input
                return copy
            }

            1 -> {
                val copy = ResumableMapCopyLambda(block, completion as Continuation<Any?>, 1)
                copy.value = input
                return copy
            }

            2 -> {
                val copy = ResumableMapCopyLambda(block, completion as Continuation<Any?>, 2)
                copy.value = input
                return copy
            }

            else -> return ResumableMapCopyLambda(block, this.value, completion as Continuation<Any?>)
        }
    }

    override fun invoke(input: Any?, continuation: Any?): Any? {
        val unit = Unit
        return when (resumeCase.toInt()) {
            // Cases 0 and 1 expect a MutablePreferences input. Case 2 and the rest expect a CoroutineScope.
            0 -> (create(input as MutablePreferences, continuation as Continuation<Any?>) as ResumableMapCopyLambda).invokeSuspend(Result.success(unit))
            1 -> (create(input as MutablePreferences, continuation as Continuation<Any?>) as ResumableMapCopyLambda).invokeSuspend(Result.success(unit))
            2 -> (create(input as CoroutineScope, continuation as Continuation<Any?>) as ResumableMapCopyLambda).invokeSuspend(Result.success(unit))
            else -> (create(input as CoroutineScope, continuation as Continuation<Any?>) as ResumableMapCopyLambda).invokeSuspend(Result.success(unit))
        }
    }

    override fun invokeSuspend(r: Result<Any?>): Any? {
        val result = r.value
        val block = this.block
        var out: Any? = null
        val suspended = COROUTINE_SUSPENDED
        when (resumeCase.toInt()) {
            0 -> {
                // Starts as the resume result, so on resume the block's output arrives here
                // without another call.
                var produced = result
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val t = value as MutablePreferences
                    this.started = true
                    produced = block.invoke(t, this)
                    if (produced === suspended) return suspended
                }
                // Reached directly or on resume. In both paths produced holds block's result,
                // which must be a MutablePreferences.
                val prefs = produced as MutablePreferences
                out = prefs
                // Freeze the returned preferences
                prefs.freeze()
                return out
            }

            1 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        // On resume the saved copy is returned, not whatever the block produced.
                        out = value as MutablePreferences
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Work on a mutable copy of the current preferences
                    val mutableMap = Collections.unmodifiableMap((value as MutablePreferences).asMap())
                    // The LinkedHashMap copy keeps the key order and leaves the incoming
                    // preferences unchanged when the block edits the copy.
                    val copy = LinkedHashMap(mutableMap)
                    // The false argument leaves the new preferences unfrozen so the block can
                    // modify them.
                    val t = MutablePreferences(copy, false)
                    out = t
                    // Stored in value so the resume branch returns this same copy.
                    value = t
                    this.started = true
                    // The block's return value is discarded unless it is the suspension marker.
                    if (block.invoke(t, this) === suspended) {
                        out = suspended
                    }
                }
                return out
            }

            2 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = value as CoroutineScope
                    this.started = true
                    if (block.invoke(scope, this) === suspended) return suspended
                }
                // Case 2 ignores the block's output and always finishes with Unit.
                out = Unit
                return out
            }

            else -> {
                var produced = result
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        produced = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val t = value
                    this.started = true
                    // Whatever the block returns, including the suspension marker, is passed
                    // straight back to the caller.
                    produced = block.invoke(t, this)
                    if (produced === suspended) {
                        produced = suspended
                    }
                }
                return produced
            }
        }
    }
}
