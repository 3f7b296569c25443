/*
 * Runs a document conversion as a coroutine state machine. It clears and recreates a scratch
 * directory under the owner's cache dir, renders either the Word pages or the presentation slides
 * into it, then builds a DocModel from those pages on the IO dispatcher. The state field records
 * which suspension point a resume lands on, and the other fields keep the locals needed after
 * resuming. Once there is a final outcome, the scratch directory is removed and isConverting is
 * cleared; success opens the converted file behind an interstitial, and failure shows the
 * conversion error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.other.pg.control.Presentation
import arr.pdfreader.documentreader.other.wp.control.Word
import java.io.File
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

/**
 * The constructor arguments are the captured inputs: owner supplies the cache dir, the render
 * calls and the final UI callbacks, and whichever of word or presentation is non-null decides what
 * gets rendered.
 */
class DocConversionSuspendLambda(
    val owner: DocViewerBaseActivity,
    val word: Word?,
    val presentation: Presentation?,
    val docModel: DocModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Scratch directory, kept across suspensions so steps 1 to 3 can still delete it at the end.
     */
    var cacheFile: File? = null
    var converter: DocViewerBaseActivity? = null
    var model: DocModel? = null
    var pageIndex: Int = 0
    /**
     * 0 starts the work, 1 and 2 resume after the Word or slide render, and 3 resumes after the IO
     * build; any other value logs and returns null with no cleanup.
     */
    var state: Byte = 0
    var scope: Any? = null

    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each start gets a fresh instance with the same inputs, so the saved fields of one run
        // never leak into another.
        val copy = DocConversionSuspendLambda(owner, word, presentation, docModel, completion as Continuation<Any?>)
        copy.scope = input
        return copy
    }

    override fun invoke(input: Any?, continuation: Any?): Any? {
        return (create(input as CoroutineScope, continuation as Continuation<Any?>) as DocConversionSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(r: Result<Any?>): Any? {
        val result = r.value
        val step = state.toInt()
        val owner = this.owner
        val suspended = COROUTINE_SUSPENDED
        val cache: File?
        when (step) {
            0 -> {
                ResultCheck@ run { ResultUtils.throwOnFailure(result) }
                val dir = File(owner.cacheDir, "doksy_convert")
                // Deleting before mkdirs keeps files from an earlier conversion out of the new
                // page set.
                dir.deleteRecursively()
                dir.mkdirs()
                cache = dir
            }

            1, 2, 3 -> cache = cacheFile

            else -> {
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val resultValue: Any? = try {
            val docResult: Any?
            if (step == 3) {
                ResultUtils.throwOnFailure(result)
                docResult = result
            } else {
                var index = 0
                var target: DocModel? = docModel
                var pagesOwner: DocViewerBaseActivity? = owner
                val converted: Any?
                if (step == 0) {
                    // Render the pages of whichever document is present
                    val wordDoc = word
                    if (wordDoc == null) {
                        // With no Word document the presentation must be present; if it is null,
                        // the !! throws inside the try and ends as a conversion failure.
                        val slides = presentation!!
                        scope = null
                        cacheFile = cache
                        converter = owner
                        model = target
                        pageIndex = 0
                        // State and locals are saved before the render starts because this object
                        // is its continuation: a suspended render comes back here with state 2 and
                        // the page list as the result.
                        state = 2
                        converted = suspend { owner.renderSlidesToImages(slides, cache!!) }.startCoroutineUninterceptedOrReturn(this)
                    } else {
                        scope = null
                        cacheFile = cache
                        converter = owner
                        model = target
                        pageIndex = 0
                        state = 1
                        converted = suspend { owner.renderWordPages(wordDoc, cache!!) }.startCoroutineUninterceptedOrReturn(this)
                    }
                    if (converted === suspended) return suspended
                } else {
                    index = pageIndex
                    target = model
                    pagesOwner = converter
                    // A failed render resumes with a failure result, which is rethrown here and
                    // caught below.
                    ResultUtils.throwOnFailure(result)
                    converted = result
                }
                val pages = converted as List<*>

                // Build the converted document on the IO dispatcher
                scope = null
                cacheFile = cache
                // converter and model are cleared because step 3 needs only the cache directory.
                converter = null
                model = null
                pageIndex = index
                state = 3
                docResult = CoroutineLauncher.withContext(Dispatchers.IO, DocumentPageTask(target, pages, pagesOwner, null, 3), this)
                if (docResult === suspended) return suspended
            }
            docResult as DocModel
        } catch (t: Throwable) {
            // Catching every Throwable turns any error into a Failure, so the cleanup and UI steps
            // below still run.
            Result.Failure(t)
        }

        // Reached only with a final outcome; a suspended return above skips this, so the directory
        // stays in place until the last step finishes.
        cache?.deleteRecursively()
        owner.isConverting = false

        if (resultValue !is Result.Failure) {
            val docModel = resultValue as DocModel
            owner.setProgressText(null)
            FileReadyNotifier.notifyFileReady(owner, File(docModel.path))
            DivAdUtils.showInterstitialThenOpen(
                owner,
                MultiProtocolAdapter
                    .createConvertedIntent(owner, docModel.path, !owner.isNightMode()),
                owner.isNightMode()
            )
        }

        // exceptionOf yields non-null only for the Failure built in the catch, so exactly one of
        // the two UI paths runs.
        if (FailureChecker.exceptionOf(resultValue) != null) {
            owner.showConvertFailed()
        }
        return Unit
    }
}
