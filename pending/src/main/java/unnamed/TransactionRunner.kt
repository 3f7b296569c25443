/*
 * Runs SQL work on connection. a prepares a statement through connection.L, applies the caller's
 * function to it and then hands the statement to mz0.h with the error or null. runInTransaction,
 * reached through d, begins a transaction of the requested type on connection.b, runs a suspending
 * block inside it and finishes through database.o, h and l. It is a state machine that keeps its
 * progress in an x57 frame, so it can return when the block suspends and continue on resume.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TransactionRunner(@JvmField val connection: t57) : og7, r26 {

    override fun a(s: String?, ps: Function1<Any?, Any?>?, mu: Continuation<Any?>?): Any? {
        val statement = connection.L(s)
        val result = try {
            ps!!.invoke(statement)
        } catch (e: Throwable) {
            // mz0.h gets the failure first, then the original throwable is rethrown unchanged.
            mz0.h(statement, e)
            throw e
        }
        mz0.h(statement, null)
        return result
    }

    override fun b(): fe6 {
        return connection
    }

    override fun c(g: Continuation<Any?>?): Any? {
        return connection.b.l()
    }

    override fun d(ng: ng7?, dt: Function2<Any?, Any?, Any?>?, g: Continuation<Any?>?): Any? {
        // Null arguments fail here with a NullPointerException before any database work.
        return runInTransaction(ng!!, dt!!, g!!)
    }

    fun runInTransaction(type: ng7, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? {
        val frame: x57
        // A frame whose x has the sign bit set is this call being resumed. Clearing the bit leaves
        // the state, e.g. Int.MIN_VALUE + 1 becomes 1, so the block's result is picked up in state
        // 1.
        if (continuation is x57 && (continuation.x and Int.MIN_VALUE) != 0) {
            continuation.x -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = x57(this, continuation)
        }
        var result: Any? = frame.v
        val database: sr3
        when (frame.x) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                database = connection.b
                database.l()
                // Ordinal 1 begins with database.e and ordinal 2 with database.d. Ordinal 0 also
                // falls back to database.d when either reflected method is missing.
                when (type.ordinal) {
                    0 -> {
                        // Read-only transaction through the hidden framework methods when they exist
                        val zero: Int = 0
                        val sqliteDatabase: SQLiteDatabase = database.b
                        val beginMethod = sr3.e
                        if (beginMethod.value as Method? != null) {
                            val sessionMethod = sr3.d
                            if (sessionMethod.value as Method? != null) {
                                val begin = beginMethod.value as Method
                                val getSession = sessionMethod.value as Method
                                val session = getSession.invoke(sqliteDatabase)
                                if (session != null) {
                                    // The session's begin method gets zeros and nulls for its four
                                    // arguments; a null session stops the work before any
                                    // transaction starts.
                                    begin.invoke(session, zero, null, zero, null)
                                } else {
                                    throw IllegalStateException("Required value was null.")
                                }
                            } else {
                                database.d()
                            }
                        } else {
                            database.d()
                        }
                    }
                    1 -> database.e()
                    2 -> database.d()
                    else -> throw NoWhenBranchMatchedException()
                }
                try {
                    val scope = du5(this, 1)
                    // this and database are saved in the frame and x is set to 1 before the call,
                    // so a resumption can restore them.
                    frame.t = this
                    frame.u = database
                    frame.x = 1
                    result = block.invoke(scope, frame)
                } catch (e: Throwable) {
                    // A block failure skips database.o; only h and l run before the throwable
                    // propagates.
                    database.h()
                    database.l()
                    throw e
                }
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
            }
            1 -> {
                database = frame.u
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    database.h()
                    database.l()
                    throw e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            // Reached only after the block finished without failure; if database.o throws, h and l
            // still run.
            database.o()
        } catch (e: Throwable) {
            database.h()
            database.l()
            throw e
        }
        database.h()
        database.l()
        return result
    }
}
