/*
 * Runs one of fifteen screen and background tasks as a coroutine body, chosen by kind, against the
 * receiver held in target. The tasks include loading archive entries, loading tool results,
 * polling a viewer, awaiting or collecting flows and notifying session clients. invoke builds a
 * fresh instance through create and starts invokeSuspend with Unit. Each body runs in two phases
 * kept apart by started. On the first call it starts one suspending operation and may return
 * COROUTINE_SUSPENDED. When resumed, it takes the awaited value from the Result and finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import android.util.Log
import arr.pdfreader.documentreader.data.format.ArchiveUnavailableException
import arr.pdfreader.documentreader.data.format.ProtectedEntryException
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.enums.ProtectionType
import arr.pdfreader.documentreader.view.activities.SplashActivity
import arr.pdfreader.documentreader.view.activities.archive.ArchiveActivity
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity
import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity
import java.io.File
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.Executor
import kotlin.KotlinNothingValueException
import pdf.pdfreader.pdfviewer.alldocumentreader.R
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.StateSourceHolder as StateHolder2
import unnamed.SubscriberName as zp6

// Several suspend lambda bodies share this class: [kind] selects the body, [target] is its captured receiver.
class ScreenLoadCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Selects the body that create, invoke and invokeSuspend run. Values 0 to 13 each have their
     * own branch, and every other value runs the last branch.
     */
    @JvmField
    val kind: Byte

    /**
     * Receiver for the selected body, cast to a different type in each branch. A mismatched kind
     * and target fails with ClassCastException when the body runs.
     */
    @JvmField
    val target: Any?

    @JvmField
    var started: Boolean = false

    /**
     * Arity 2 matches Function2. The completion is stored by SuspendLambda and receives the body's
     * final result once a suspended body finishes.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(target: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Copies kind and target into a new instance bound to the given completion, with started reset
     * to false. Any kind outside 0 to 13 becomes 14, so it still reaches the last branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind.toInt()) {
            0 -> ScreenLoadCoroutine(target, completion, 0)
            1 -> ScreenLoadCoroutine(target, completion, 1)
            2 -> ScreenLoadCoroutine(target, completion, 2)
            3 -> ScreenLoadCoroutine(target, completion, 3)
            4 -> ScreenLoadCoroutine(target, completion, 4)
            5 -> ScreenLoadCoroutine(target, completion, 5)
            6 -> ScreenLoadCoroutine(target, completion, 6)
            7 -> ScreenLoadCoroutine(target, completion, 7)
            8 -> ScreenLoadCoroutine(target, completion, 8)
            9 -> ScreenLoadCoroutine(target, completion, 9)
            10 -> ScreenLoadCoroutine(target, completion, 10)
            11 -> ScreenLoadCoroutine(target, completion, 11)
            12 -> ScreenLoadCoroutine(target, completion, 12)
            13 -> ScreenLoadCoroutine(target, completion, 13)
            else -> ScreenLoadCoroutine(target, completion, 14)
        }

    /**
     * Each call starts a new instance, so one ScreenLoadCoroutine can be invoked repeatedly
     * without sharing started between runs.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        when (kind.toInt()) {
            // For kind 11 the caller receives COROUTINE_SUSPENDED whatever invokeSuspend returned.
            // Its body only returns normally by suspending or by throwing.
            11 -> {
                (create(value, completion as Continuation<*>) as ScreenLoadCoroutine).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            // Builds the kind-14 instance directly instead of through create; the result is the
            // same, since create maps 14 to 14.
            14 -> ScreenLoadCoroutine(
                target,
                completion as Continuation<*>?,
                14
            ).invokeSuspend(Result.success(Unit))
            else -> (create(value, completion as Continuation<*>) as ScreenLoadCoroutine).invokeSuspend(Result.success(Unit))
        }

    /**
     * Result.value is reached through the file-level suppressions. It holds either the success
     * value or a Result.Failure wrapper, which throwOnFailure turns back into a thrown exception.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(r: Result<Any?>): Any? {
        // On the first call result is the Unit passed by invoke. On resumption it is the value or
        // failure delivered by the awaited suspending call.
        val result = r.value
        val resultUnit = Unit
        val suspended = COROUTINE_SUSPENDED
        var resultValue: Any? = result

        // Every branch follows the same rule: set started before the suspending call, so that a
        // resume enters the started branch, rethrows any failure and continues after the call
        // instead of starting the work a second time.
        when (kind.toInt()) {
            0 -> {
                val value = target as ArchiveActivity
                // After a suspension the continuation is resumed with the awaited value in
                // [result]. This branch only passes it through throwOnFailure and continues with it below.
                if (started) {
                    if (!started) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(resultValue)
                } else {
                    ResultUtils.throwOnFailure(resultValue)
                    // The archive loading itself runs in DocumentTaskContinuation on
                    // Dispatchers.IO, which keeps file work off the main thread.
                    val completion = DocumentTaskContinuation(value, null, 0)
                    started = true
                    resultValue = CoroutineLauncher.withContext(Dispatchers.IO, completion, this)
                    if (resultValue === suspended) return suspended
                }

                // The IO result is wrapped in FailureChecker, whose value is either the entry list
                // or a Result.Failure. A failed load therefore arrives here as data rather than as
                // a thrown exception.
                val boxedResult = (resultValue as FailureChecker).value
                // The activity may have closed while the IO work ran. In that case no view is
                // touched, and the loaded result is dropped.
                if (!value.isFinishing && !value.isDestroyed) {
                    (value.getBinding() as ArchiveBinding).loadingView.visibility = 8
                    // Entries are replaced only when the result is not a Result.Failure. An error result
                    // leaves the previous list in place.
                    if (boxedResult !is Result.Failure) {
                        value.entries = boxedResult as List<DocModel>
                        value.updateEntries()
                    }
                    val exception = (boxedResult as? Result.Failure)?.exception
                    if (exception != null) {
                        // An ArchiveUnavailableException opens the unsupported-format dialog,
                        // titled with the label registered for the rar extension, with
                        // ArchiveActivityAction variants 1 and 2 as its two actions. Any other
                        // exception only shows tvEmpty.
                        if (exception is ArchiveUnavailableException) {
                            val activity = value
                            DateFormatHolder.showUnsupportedFormatDialog(
                                activity,
                                FormatRegistry.findByExtension("rar").label,
                                ArchiveActivityAction(
                                    activity,
                                    1
                                ),
                                ArchiveActivityAction(activity, 2)
                            )
                        } else {
                            (value.getBinding() as ArchiveBinding).tvEmpty.setText(
                                if (exception is ProtectedEntryException) R.string.doksy_archive_protected else R.string.doksy_archive_unreadable
                            )
                            (value.getBinding() as ArchiveBinding).tvEmpty.visibility = 0
                        }
                    }
                }
                return resultUnit
            }

            1 -> {
                val value = target as StateHolder
                if (started) {
                    if (!started) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(resultValue)
                } else {
                    ResultUtils.throwOnFailure(resultValue)
                    // The repository work runs on Dispatchers.IO; its return value is not used,
                    // and the body completes with Unit.
                    val completion = EscapingSerialReader(value.repository, null, 1)
                    started = true
                    resultValue = CoroutineLauncher.withContext(Dispatchers.IO, completion, this)
                    if (resultValue === suspended) return suspended
                }
                return resultUnit
            }

            2 -> {
                val value = target as StateHolder2
                if (started) {
                    if (!started) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(resultValue)
                } else {
                    ResultUtils.throwOnFailure(resultValue)
                    val stateFlow = value.source.state
                    val completion = StatePredicate(2, null, 2)
                    started = true
                    // Suspends until the state flow emits a value accepted by StatePredicate(2,
                    // null, 2). That value becomes the body's result.
                    resultValue = CoroutineLauncher.first(stateFlow, completion, this)
                    if (resultValue === suspended) return suspended
                }
                // Returns the matching state itself, whether it arrived directly or through
                // resumption.
                return resultValue
            }

            3 -> {
                val value = target as DoksyContinueReadingCard
                if (started) {
                    if (!started) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(resultValue)
                } else {
                    ResultUtils.throwOnFailure(resultValue)
                    val query = value.prefsHolder.repository
                    val flow =
                        FlowSteps.select(query.observeProgress(QueryBlock(0, query)), SwitchBlock(2, null, 0))
                    val completion = DocumentTaskContinuation(value, null, 8)
                    started = true
                    // The body stays suspended for as long as the flow keeps emitting, and returns
                    // Unit only once the collection ends.
                    if (CoroutineLauncher.collect(flow, completion, this) === suspended) return suspended
                }
                return resultUnit
            }

            4 -> {
                if (started) {
                    if (!started) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(resultValue)
                } else {
                    ResultUtils.throwOnFailure(resultValue)
                    val value = target as fk3
                    val configFetchHandler = value.f
                    // When the stored settings hold no minimum_fetch_interval_in_seconds entry,
                    // the fallback is 43200 seconds. The chosen value is passed to bq0 with the
                    // headers.
                    val cacheExpiration = (configFetchHandler.h as mq0).a.getLong(
                        "minimum_fetch_interval_in_seconds",
                        43200L
                    )
                    // Copies the stored header map before adding the fetch-type entry, so the
                    // source map passed in as configFetchHandler.i is left unchanged.
                    val firebaseInstallationsIdHeaders =
                        HashMap(configFetchHandler.i as Map<String, String>)
                    firebaseInstallationsIdHeaders["X-Firebase-RC-Fetch-Type"] = "BASE/1"
                    // The task chain continues on configFetchHandler.d with bq0, then with
                    // uj3.INSTANCE and xd3(18), then on value.b with ek3(value). ed4.g awaits the
                    // final task.
                    val backendFetch = (configFetchHandler.f as yp0).b()
                        .e(
                            configFetchHandler.d as Executor,
                            bq0(
                                configFetchHandler,
                                cacheExpiration,
                                firebaseInstallationsIdHeaders
                            )
                        )
                        .j(
                            uj3.INSTANCE,
                            xd3(18)
                        )
                        .j(
                            value.b,
                            ek3(value)
                        )
                    started = true
                    // Whatever ed4.g produces, directly or on resumption, is returned as this
                    // body's result.
                    resultValue = ed4.g(backendFetch, this)
                    if (resultValue === suspended) return suspended
                }
                return resultValue
            }

            5 -> {
                if (started) {
                    if (!started) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(resultValue)
                } else {
                    ResultUtils.throwOnFailure(resultValue)
                    started = true
                    // Waits 30000 ms, which is 30 seconds, before touching the activity. The cast
                    // of target happens only after the delay.
                    if (CoroutineLauncher.delay(30000L, this) === suspended) return suspended
                }
                val value = target as HtmlViewerActivity
                // A reload happens only when the JS pager is off. With it on, the body finishes
                // without effect.
                if (!value.jsPagerEnabled) {
                    value.reloadDocument()
                }
                return resultUnit
            }

            6 -> {
                if (started) {
                    if (!started) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(resultValue)
                } else {
                    ResultUtils.throwOnFailure(resultValue)
                    val value = target as StepHandlerHolder
                    started = true
                    // Hands this coroutine to execute as its continuation. Its result is
                    // discarded, and the body completes with Unit.
                    if (value.execute(this) === suspended) return suspended
                }
                return resultUnit
            }

            7 -> {
                if (started) {
                    if (!started) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(resultValue)
                } else {
                    ResultUtils.throwOnFailure(resultValue)
                    val adManager = (target as AdSource).adManager
                    started = true
                    // The ad manager's load result is passed through as the body's result,
                    // unchanged.
                    resultValue = adManager.load(this)
                    if (resultValue === suspended) return suspended
                }
                return resultValue
            }

            8 -> {
                if (started) {
                    if (!started) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(resultValue)
                } else {
                    ResultUtils.throwOnFailure(resultValue)
                    val value = target as NightHolder
                    started = true
                    // The awaited value is returned as the body's result, whether it arrived at
                    // once or after resumption.
                    resultValue = value.awaitValue(this)
                    if (resultValue === suspended) return suspended
                }
                return resultValue
            }

            9 -> {
                if (started) {
                    if (!started) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(resultValue)
                } else {
                    ResultUtils.throwOnFailure(resultValue)
                    val value = target as PreferencesMapper
                    val settings = value.dataFlow
                    val collector = DataFlowCollector(value, 2)
                    started = true
                    // DataFlowCollector variant 2 receives each emission of dataFlow. The body
                    // returns Unit only when the flow completes.
                    if (CoroutineLauncher.collect(settings, collector, this) === suspended) return suspended
                }
                return resultUnit
            }

            10 -> {
                if (started) {
                    if (!started) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(resultValue)
                } else {
                    ResultUtils.throwOnFailure(resultValue)
                    val sessionStore = mk3.a
                    started = true
                    // The awaited map's values are the clients that are told about the new session
                    // id held in target.
                    resultValue = sessionStore.b(this)
                    if (resultValue === suspended) return suspended
                }

                val value = target as String
                // Each client is handled in turn, and an empty map produces no logging and no
                // notification.
                for (client in (resultValue as Map<*, hx0>).values) {
                    val event = aq6(value)
                    val message = "App Quality Sessions session changed: $event"
                    // The first message is written only when debug logging (level 3) is enabled
                    // for the FirebaseCrashlytics tag. The later Log.d call is made for every
                    // client without this check.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null)
                    }
                    val sessionGen = client.b
                    // Locking on sessionGen makes the compare-and-store of d atomic with respect
                    // to other code that synchronizes on the same object.
                    synchronized(sessionGen) {
                        // Duplicate ids are skipped. If d already equals "abc" and "abc" arrives
                        // again, sk.M is not called and d stays "abc". A new id "xyz" triggers
                        // sk.M once, and d becomes "xyz".
                        if (!Objects.equals(sessionGen.d as String?, value)) {
                            sk.M(
                                sessionGen.b as ri3,
                                sessionGen.c as String,
                                value
                            )
                            sessionGen.d = value
                        }
                    }
                    // Logged for every client, including those whose stored id already matched.
                    Log.d(
                        "SessionLifecycleClient",
                        "Notified " + zp6.CRASHLYTICS + " of new session " + value
                    )
                }
                return resultUnit
            }

            11 -> {
                if (started) {
                    if (!started) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(resultValue)
                } else {
                    ResultUtils.throwOnFailure(resultValue)
                    val value = target as SplashActivity
                    // The repository's stateHolder value is cast to StateFlow. Collecting a
                    // StateFlow does not complete on its own, so this body runs until it is
                    // cancelled.
                    val stateFlow = value.getViewModel().repository.stateHolder.value as kotlinx.coroutines.flow.StateFlow<*>
                    val collector = kotlinx.coroutines.flow.internal.NopCollector
                    started = true
                    // NopCollector discards every emission. The collection keeps this coroutine
                    // active, and nothing is done with the values.
                    if (CoroutineLauncher.collect(stateFlow, collector, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only if the collection returns normally, which a StateFlow collection
                // does not do. Nothing reaches the caller as a return value.
                throw KotlinNothingValueException()
            }

            12 -> {
                val activity = target as ToolResultActivity
                val set = activity.selectedPaths

                if (started) {
                    if (!started) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(resultValue)
                } else {
                    ResultUtils.throwOnFailure(resultValue)
                    // ToolResultLoader runs on Dispatchers.IO and returns a pair: the result
                    // documents and a map from path to an integer used as a page count.
                    val completion = ToolResultLoader(activity, null)
                    started = true
                    resultValue = CoroutineLauncher.withContext(Dispatchers.IO, completion, this)
                    if (resultValue === suspended) return suspended
                }

                // Both parts of the pair are stored on the activity before any view is updated,
                // and the mode branches below read them back from there.
                val result2 = resultValue as Pair<*, *>
                val documents = result2.first as List<DocModel>
                activity.documents = documents
                activity.extras = result2.second as Map<String, Int>

                // An empty result closes the screen without binding any view.
                if (documents.isEmpty()) {
                    activity.finish()
                } else {
                    val mode = activity.getMode()
                    // Split mode shows the folder of the document chosen by hk0.n0 and hands the
                    // whole list to the output adapter. That document's path is the only selected
                    // entry.
                    if (mode == "split") {
                        val binding = activity.getBinding() as ToolArgs
                        val tvSplitFolder = binding.tvSubtitle
                        // trimEnd removes every trailing slash, so a display path of "/Documents/"
                        // is shown as "/Documents".
                        tvSplitFolder.text =
                            PdfFileUtils.parentDisplayPath(File((hk0.n0(activity.documents) as DocModel).path))
                                .trimEnd('/')
                        set.clear()
                        set.add(
                            (hk0.n0(activity.documents) as DocModel).path
                        )
                        val outputAdapter = activity.outputAdapter
                        outputAdapter?.submitList(activity.documents)
                        val outputAdapter2 = activity.outputAdapter
                        outputAdapter2?.updateSelection(set)
                    } else {
                        // Converted mode fills the converted card. Every other mode, such as
                        // compressed or locked, uses the merged card below.
                        val isConverted = mode == "converted"
                        val documents = activity.documents
                        if (isConverted) {
                            val model = hk0.n0(documents) as DocModel
                            val binding = activity.getBinding() as ToolArgs
                            val tvFormatTag = binding.tvConvertedBadge
                            // docType 0 is treated as a Word document for the badge text, badge
                            // background and text color. Any other value gets the PDF styling.
                            val isWord = model.docType.toInt() == 0

                            val framePreview = binding.ivConvertedIcon
                            // A non-Word document gets the locked PDF icon only when its status
                            // equals ProtectionType.PASSWORD_PROTECTED.value.
                            val iconResource = if (model.docType.toInt() == 0) {
                                R.drawable.doksy_file_icon_doc_large
                            } else {
                                if (model.status == ProtectionType.PASSWORD_PROTECTED.value) R.drawable.doksy_file_icon_pdf_locked_large
                                else R.drawable.doksy_file_icon_pdf_large
                            }
                            framePreview.setImageResource(iconResource)
                            // Loading is turned off before the thumbnail request, so the card is
                            // visible while the thumbnail is still loading.
                            activity.setLoading(false)

                            val slotCard = binding.ivConvertedThumb
                            val activity2 = activity

                            // Requests a thumbnail for index 0 into the thumbnail view.
                            // ToolResultProvider variant 1 runs when it is ready.
                            PdfThumbnails.loadThumbnail(
                                slotCard,
                                model,
                                0,
                                onReady = ToolResultProvider(
                                    activity2,
                                    1
                                ) as () -> Unit
                            )

                            tvFormatTag.setText(
                                if (isWord) R.string.doksy_docx_tag else R.string.doksy_pdf_tag
                            )
                            val badgeBg = if (isWord) {
                                R.drawable.doksy_bg_docx_badge
                            } else {
                                R.drawable.doksy_bg_pdf_badge
                            }
                            tvFormatTag.setBackgroundResource(badgeBg)

                            val textColor = activity.getColor(
                                if (isWord) R.color.doksy_on_word else R.color.doksy_on_primary
                            )
                            tvFormatTag.setTextColor(textColor)

                            val layoutHelper = activity.layoutHelper
                            layoutHelper?.bindDocument(model)

                            val tvPath = binding.tvConvertedPath
                            val folderStr = PdfFileUtils.parentDisplayPath(File(model.path))
                            val fileName = File(model.path).name
                            // The folder string is placed directly before the file name, so the
                            // folder display path is expected to end with a separator.
                            tvPath.setText("$folderStr$fileName")

                            set.clear()
                            // The selection is reset to hold only the displayed document,
                            // replacing anything selected before.
                            set.add(model.path)
                        } else {
                            val model = hk0.n0(documents) as DocModel
                            val binding = activity.getBinding() as ToolArgs
                            val tvPageCount = binding.tvMergedPages
                            // Locked mode forces the locked PDF icon even when the document's
                            // status is not password-protected, and it also skips the thumbnail
                            // load below.
                            val isLockedMode = activity.getMode() == "locked"
                            val frameSingle = binding.ivMergedIcon

                            val iconRes = if (model.docType.toInt() == 0) {
                                R.drawable.doksy_file_icon_doc_large
                            } else {
                                if (isLockedMode || model.status == ProtectionType.PASSWORD_PROTECTED.value) R.drawable.doksy_file_icon_pdf_locked_large
                                else R.drawable.doksy_file_icon_pdf_large
                            }
                            frameSingle.setImageResource(iconRes)

                            val thumbSingle = binding.ivMergedThumb
                            // Called with false before any thumbnail request, so thumbSingle and
                            // frameSingle start in a known state. ImageSelection later handles the
                            // swap when a thumbnail arrives.
                            ToolResultActivity.toggleImageViews(
                                thumbSingle,
                                frameSingle,
                                false
                            )

                            if (!isLockedMode) {
                                PdfThumbnails.loadThumbnail(
                                    thumbSingle,
                                    model,
                                    0,
                                    onReady = ImageSelection(
                                        activity,
                                        binding
                                    ) as () -> Unit
                                )
                            }

                            // A path missing from extras gives -1. For example, -1 or 0 hides the
                            // page count, with its text still set, while 12 shows "12".
                            val pageCount = activity.extras[model.path] as Int? ?: -1
                            tvPageCount.visibility = if (pageCount > 0) 0 else 8
                            tvPageCount.text = pageCount.toString()

                            val layoutHelper = activity.layoutHelper
                            layoutHelper?.bindDocument(model)

                            // The original size is shown only in compressed mode and only when it
                            // is above 0. For example, 0 or a missing extra shows just the new
                            // size, while a positive value appends the "was" text after " · ".
                            val original = activity.intent.getLongExtra("extra_original_size", 0L)
                            val tvSize = binding.tvMergedSize
                            val sizeStr = if (activity.getMode() == "compressed" && original > 0L) {
                                FileSizeFormatter.format(model.size) + " · " +
                                    activity.getString(
                                        R.string.doksy_was_size,
                                        FileSizeFormatter.format(original)
                                    )
                            } else {
                                FileSizeFormatter.format(model.size)
                            }
                            tvSize.setText(sizeStr)

                            val tvFolder = binding.tvMergedPath
                            tvFolder.setText(
                                PdfFileUtils.parentDisplayPath(File(model.path))
                            )

                            set.clear()
                            // As in the converted branch, the selection ends up holding exactly
                            // one path, that of the displayed document.
                            set.add(model.path)
                        }
                    }
                }
                return resultUnit
            }

            13 -> {
                if (started) {
                    if (!started) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(resultValue)
                } else {
                    ResultUtils.throwOnFailure(resultValue)
                    val value = target as StepHandler
                    started = true
                    // Hands this coroutine to process as its continuation. Its result is
                    // discarded, and the body completes with Unit.
                    if (value.process(this) === suspended) return suspended
                }
                return resultUnit
            }

            else -> {
                if (started) {
                    if (!started) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(resultValue)
                } else {
                    ResultUtils.throwOnFailure(resultValue)
                    val value = target as WindowHolder
                    // Builds a FailureMessage with code 3 and a fixed text about a missing
                    // DecorView, then passes it to the window holder's report method.
                    val completion = FailureMessage(
                        3,
                        "Activity failed to start, platform generated window has no DecorView."
                    )
                    started = true
                    // Suspends while report handles the message. The body completes with Unit
                    // whether report returned at once or resumed later.
                    if (value.report(completion, this) === suspended) return suspended
                }
                return resultUnit
            }
        }
    }
}
