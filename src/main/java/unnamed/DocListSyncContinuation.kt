/*
 * Coroutine body that syncs the scanner's document list: it collects documents, lets the scan
 * controller process them, may wait up to five seconds, saves them, refreshes the path store with
 * their paths, applies them and finishes the sync. `step` records where to resume (0 to 5) and the
 * fields hold the locals that must survive each suspension. Each stage sets `step` before its
 * suspending call, so a resumed call skips straight to the matching branch in runSteps. Exceptions
 * are logged and swallowed, and the scanner's `syncing` flag is cleared once the body completes or
 * fails, not when it suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import arr.pdfreader.documentreader.data.model.DocModel
import java.util.ArrayList
import java.util.HashSet

class DocListSyncContinuation(
    @JvmField val `this$0`: DocumentScanner,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var documents: List<DocModel>? = null

    @JvmField
    var owner: DocumentScanner? = null

    @JvmField
    var pendingDocs: ArrayList<DocModel>? = null

    @JvmField
    var counter: Int = 0

    /**
     * Resume point: 0 fresh start, 1 after process, 2 after the timed wait, 3 after save, 4 after
     * apply, 5 after finishSync.
     */
    @JvmField
    var step: Byte = 0

    @JvmField
    var scope: Any? = null

    /**
     * The copy keeps the same scanner and stores the scope argument, which invoke passes as the
     * CoroutineScope receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = DocListSyncContinuation(`this$0`, completion as Continuation<Any?>)
        continuation.scope = value
        return continuation
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return (create(receiver as CoroutineScope, completion as Continuation<Any?>) as DocListSyncContinuation)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(r: Result<Any?>): Any? {
        val result = r.value
        val coroutineScope = scope as CoroutineScope?
        val suspended = COROUTINE_SUSPENDED
        val state = step.toInt()
        // A state outside 0 to 5 is logged and yields null without touching the syncing flag.
        if (state !in 0..5) {
            Logger2.error("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // Only a fresh start checks the result here; resumed states check it inside runSteps after
        // restoring their fields.
        if (state == 0) {
            ResultUtils.throwOnFailure(result)
        }
        // The syncing flag is cleared once the work ends, but not while it is suspended.
        var suspendedNow = false
        try {
            if (runSteps(state, result, coroutineScope) === suspended) {
                suspendedNow = true
                return suspended
            }
        } catch (exception: Exception) {
            // Exceptions are logged with the scope and the body then returns Unit; Errors are not
            // caught and propagate after the finally block.
            DebugLog.log(coroutineScope, "Exception : " + exception.message)
        } finally {
            if (!suspendedNow) {
                `this$0`.syncing = false
            }
        }
        return Unit
    }

    private fun runSteps(state: Int, result: Any?, coroutineScope: CoroutineScope?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scanner = `this$0`
        var docs: List<DocModel>? = null
        // States 0 to 2 share one try block so the scan controller's flags are reset to false on
        // both success and failure before saving.
        if (state <= 2) {
            try {
                if (state == 0) {
                    val pending = scanner.collectDocuments()
                    docs = pending
                    // With an empty list the process and wait steps are skipped, but save, path
                    // update, apply and finish still run.
                    if (!pending.isEmpty()) {
                        scope = coroutineScope
                        documents = docs
                        owner = scanner
                        pendingDocs = pending
                        counter = 0
                        // Step 1 is set before process is called so a resume restores counter,
                        // pendingDocs, owner and documents in the state 1 branch.
                        step = 1
                        if (scanner.scanController.process(pending, this) === suspended) {
                            return suspended
                        }
                        // When process completes without suspending, the watched-type check runs
                        // at once with a counter of 0.
                        if (waitForWatchedDocs(pending, scanner, docs, 0, coroutineScope) === suspended) {
                            return suspended
                        }
                    }
                } else if (state == 1) {
                    val count = counter
                    val pending = pendingDocs
                    val scanOwner = owner
                    docs = documents
                    ResultUtils.throwOnFailure(result)
                    if (waitForWatchedDocs(pending, scanOwner, docs, count, coroutineScope) === suspended) {
                        return suspended
                    }
                } else {
                    docs = documents
                    ResultUtils.throwOnFailure(result)
                }
            } catch (error: Throwable) {
                scanner.scanController.setFlags(false, false)
                throw error
            }
            scanner.scanController.setFlags(false, false)
            scope = coroutineScope
            documents = docs
            // Owner and pendingDocs are no longer needed after this point and are dropped before
            // saving.
            owner = null
            pendingDocs = null
            step = 3
            if (scanner.saveDocuments(docs!!, this) === suspended) {
                return suspended
            }
        } else if (state == 3) {
            docs = documents
            ResultUtils.throwOnFailure(result)
        }
        if (state <= 3) {
            val pathStore = scanner.scanController.pathStore.value as PathStore
            // The set is sized to the list; documents sharing a path collapse, so three documents
            // with two distinct paths give two entries.
            val paths = HashSet<String>(docs!!.size)
            for (model in docs) {
                paths.add(model.path)
            }
            pathStore.update(paths, PathUpdateLambda(scanner, null, 0.toByte()))
            scope = coroutineScope
            // Documents is cleared because no later state reads it after resuming.
            documents = null
            step = 4
            if (scanner.applyDocuments(docs, this) === suspended) {
                return suspended
            }
        } else if (state == 4) {
            ResultUtils.throwOnFailure(result)
        }
        if (state <= 4) {
            scope = coroutineScope
            documents = null
            step = 5
            if (scanner.finishSync(this) === suspended) {
                return suspended
            }
        } else {
            // State 5 is the end of the body; only the finishSync result is checked.
            ResultUtils.throwOnFailure(result)
        }
        return Unit
    }

    // Waits up to five seconds when a document of a watched type is in the list.
    private fun waitForWatchedDocs(
        pending: ArrayList<DocModel>?,
        scanOwner: DocumentScanner?,
        docs: List<DocModel>?,
        count: Int,
        coroutineScope: CoroutineScope?
    ): Any? {
        // Without any document whose docType is in DocTypeGroups.watched, this returns Unit and no
        // wait happens; pending must be non-null here.
        if (!pending!!.any { DocTypeGroups.watched.contains(it.docType) }) {
            return Unit
        }
        val controller = scanOwner!!.scanController
        scope = coroutineScope
        documents = docs
        owner = null
        pendingDocs = null
        counter = count
        // Step 2 is set before the wait so that a resume only checks the result and goes on to
        // saving.
        step = 2
        // The timeout is 5000 ms.
        return CoroutineLauncher.runWithTimeout(5000L, TimeoutWaitLambda(controller, null, 0.toByte()), this)
    }
}
