/*
 * Drives the file picker's document work as a suspend lambda with two variants chosen by byte.
 * Variant 1 builds a variant 0 instance and hands it to CoroutineLauncher.runInLifecycle along
 * with the activity. Variant 0 takes the repository from the activity's view model and observes
 * its progress through a FlowFactoryHelper built from the activity's flag. It passes that flow
 * through FlowSteps.select with a DocumentJobContinuation and collects the result into a
 * DocumentTaskContinuation. In both variants the first entry does the work and sets started, and a
 * later resumption only rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import arr.pdfreader.documentreader.view.activities.tools.DoksyFilePickerActivity
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow

// Suspend-lambda body: [byte] 0 collects the document progress flow, 1 runs variant 0 through the activity's lifecycle.
class FilePickerLaunchContinuation(
    val activity: DoksyFilePickerActivity,
    val session: SortOrder,
    val requestCode: Int?,
    completion: Continuation<Any?>?,
    val byte: Byte
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Guards against repeating the launch or collection when the coroutine resumes; it is set
     * before the suspending call.
     */
    var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (byte) {
            0.toByte() -> {
                // create copies the captured activity, session and request code into a fresh
                // instance and ignores the receiver value. The byte literal keeps the same variant
                // as this instance.
                FilePickerLaunchContinuation(activity, session, requestCode, completion as Continuation<Any?>, 0)
            }
            else -> {
                FilePickerLaunchContinuation(activity, session, requestCode, completion as Continuation<Any?>, 1)
            }
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
    return  (create(scope, continuation) as FilePickerLaunchContinuation).invokeSuspend(
        Result.success(Unit))
    }

    override fun invokeSuspend(r: Result<Any?>): Any? {
        val result = r.value
        when (byte) {
            0.toByte() -> {
                if (started) {
                    ResultUtils.throwOnFailure(result) } else {
                    ResultUtils.throwOnFailure(result)
                    val repository = (activity.viewModel.value as StateHolder).repository
                    // The lazily held flag is unboxed through Number, so any numeric box narrows
                    // to a byte.
                    val flag = ((activity.showFlag as LazyHolder).value as Number).toByte()
                    val progressFlow: Flow<Any?> = repository.observeProgress( FlowFactoryHelper(flag, repository))
                    val resultFlow: Flow<Any?> = FlowSteps.select(progressFlow, DocumentJobContinuation(session, activity, requestCode, null,4,) as suspend (Any?) -> Any?,)
                    val documentProcessor = DocumentTaskContinuation(activity, null,9 )
                    started = true
                    if (CoroutineLauncher.collect(resultFlow, documentProcessor, this) ==
                        COROUTINE_SUSPENDED)
                    { return COROUTINE_SUSPENDED }
                }
            }
            else ->{
                if (started) {
                ResultUtils.throwOnFailure(result)
            } else {
                ResultUtils.throwOnFailure(result)
                // invoke always goes through create, so the null completion here does not stay on
                // the instance that runs when this lambda is invoked.
                val documentProcessor =   FilePickerLaunchContinuation(activity, session, requestCode, null,0)
                started = true
                if (CoroutineLauncher.runInLifecycle(activity, documentProcessor, this) ==
                    COROUTINE_SUSPENDED)
                { return COROUTINE_SUSPENDED } } }}
        // Reached on completion without suspension, or after a resumption's failure check passes.
        return Unit
    }

}
