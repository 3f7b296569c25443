/*
 * Suspending two-argument lambda that builds an x11 step from db, block and the two flags, then
 * hands it to db.r with this as continuation. It returns whatever db.r returns, including a
 * suspension marker. kind decides how the flags are arranged, and it is fixed by which public
 * constructor was used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation

/**
 * Runs [block] on [db] through `db.r`, with the flags arranged according to [kind].
 */
class ReadyCheckContinuation private constructor(
    @JvmField val kind: Byte,
    @JvmField val db: db6,
    @JvmField val primaryFlag: Boolean,
    @JvmField val secondaryFlag: Boolean,
    @JvmField val block: Function1<Any?, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var started: Boolean = false

    /**
     * The completion-first constructor gives kind 1; the completion-last one below gives kind 0.
     */
    constructor(
        completion: Continuation<Any?>?,
        db: db6,
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        block: Function1<Any?, Any?>,
    ) : this(1, db, primaryFlag, secondaryFlag, block, completion)

    constructor(
        db: db6,
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        block: Function1<Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : this(0, db, primaryFlag, secondaryFlag, block, completion)

    /**
     * Copies keep this instance's kind by calling the matching constructor.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> ReadyCheckContinuation(db, primaryFlag, secondaryFlag, block, completion as Continuation<Any?>)
            else -> ReadyCheckContinuation(completion as Continuation<Any?>, db, primaryFlag, secondaryFlag, block)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ReadyCheckContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(r: Result<Any?>): Any? {
        val result = r.value
        // On resumption the resumed value itself is returned, after any failure is rethrown.
        if (started) {
            ResultUtils.throwOnFailure(result)
            return result
        }
        ResultUtils.throwOnFailure(result)
        return when (kind.toInt()) {
            0 -> {
                // For example, primaryFlag true with db.l() true and db.m() false gives true, and
                // with both calls true it gives false. primaryFlag false always gives false.
                val flag = (!db.l() || !db.m()) && primaryFlag
                val step = x11(flag, secondaryFlag, db, null, block, 0)
                started = true
                db.r(secondaryFlag, step, this)
            }
            else -> {
                // Kind 1 swaps the roles: secondaryFlag goes first into x11 and primaryFlag goes
                // to db.r.
                val step = x11(secondaryFlag, primaryFlag, db, null, block, 1)
                started = true
                db.r(primaryFlag, step, this)
            }
        }
    }
}
