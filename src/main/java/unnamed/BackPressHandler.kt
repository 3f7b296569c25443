/*
 * Turns a system back press into screen-specific behaviour. Each screen registers one callback
 * holding a byte kind and the screen object, and handleOnBackPressed switches on the kind, casts
 * target to that screen's type and runs its back rules. Most rules first unwind in-screen state
 * such as open panels, spotlights, edit modes, pager pages or nested folders, and only then leave
 * the screen. Leaving may log an analytics event, show an interstitial or an exit sheet, start
 * another screen, or finish. Two branches disable the callback and re-dispatch back so the default
 * handling runs after finishing.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialog

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.OnBackPressedCallback
import android.view.LayoutInflater
import androidx.core.content.edit
import androidx.core.view.isGone
import androidx.core.view.isVisible
import arr.pdfreader.documentreader.MyApplication
import arr.pdfreader.documentreader.gallery.ui.ImagesReorderActivity
import arr.pdfreader.documentreader.gallery.ui.MyGalleryActivity
import arr.pdfreader.documentreader.util.FirebaseUtilKt.logFirebase
import arr.pdfreader.documentreader.util.FirebaseUtilKt.logViewerEvent
import arr.pdfreader.documentreader.view.activities.CameraActivity
import arr.pdfreader.documentreader.view.activities.DefaultReaderFindActivity
import arr.pdfreader.documentreader.view.activities.LanguageActivity
import arr.pdfreader.documentreader.view.activities.PermissionActivity
import arr.pdfreader.documentreader.view.activities.SearchActivity
import arr.pdfreader.documentreader.view.activities.SettingsActivity
import arr.pdfreader.documentreader.view.activities.StoragePermissionGuideActivity
import arr.pdfreader.documentreader.view.activities.archive.ArchiveActivity
import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerExternalActivity
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity
import arr.pdfreader.documentreader.view.activities.iap.home.HomePaywallActivity
import arr.pdfreader.documentreader.view.activities.iap.subpaywall.PayWallActivity
import arr.pdfreader.documentreader.view.activities.main.MainActivity
import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerExternalActivity
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCameraActivity
import arr.pdfreader.documentreader.view.activities.premium.PremiumActivity
import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity
import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity
import arr.pdfreader.documentreader.view.activities.scan.ScanIdCardActivity
import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity
import arr.pdfreader.documentreader.view.activities.scan.ScanPhotosActivity
import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity
import pdf.pdfreader.pdfviewer.alldocumentreader.R

/**
 * Back-press callback shared by many screens; [kind] selects the screen
 * that [target] is and the back behaviour that applies to it.
 */
class BackPressHandler : OnBackPressedCallback {

    /**
     * Selects the branch in handleOnBackPressed. The values 0 through 26 each have their own
     * branch, and every other byte value, negatives included, falls to the final else branch for
     * ToolResultActivity.
     */
    val kind: Byte
    /**
     * Held as Any and cast inside each branch, so the object passed in must be the type its kind's
     * branch casts to. A mismatch throws ClassCastException on the first back press, not at
     * construction.
     */
    val target: Any

    // The flag only selects this constructor; the callback always starts disabled.
    constructor(kind: Byte, target: Any, startDisabled: Boolean) : super(false) {
        this.kind = kind
        this.target = target
    }

    /**
     * Enabled from the start, so this form intercepts back as soon as it is added to a dispatcher.
     */
    constructor(target: Any, kind: Byte) : super(true) {
        this.kind = kind
        this.target = target
    }

    /**
     * Runs only while isEnabled. The dispatcher hands the press to the topmost enabled callback
     * and stops, so a branch that returns without acting still swallows the press.
     */
    override fun handleOnBackPressed() {
        when (kind) {

            // currentPath is a slash-separated location inside the archive, and the empty string
            // stands for its root.
            0.toByte() -> {
                val activity = target as ArchiveActivity

                if (activity.currentPath.isEmpty()) {
                    activity.finish()
                } else {
                    // Moves up one level. For example "a/b/c" becomes "a/b", and "a" has no slash
                    // and becomes "" through the default argument, so the next press finishes the
                    // activity.
                    activity.currentPath =
                        activity.currentPath.substringBeforeLast('/', "")
                    // Reloads the listing for the new path; without it the list would keep showing
                    // the child folder's entries.
                    activity.updateEntries()
                }
            }

            1.toByte() -> {
                val activity = target as BasePreviewActivity

                // The event name is chosen from the enlarged flag before this branch changes that
                // flag below.
                if (activity.enlarged) {
                    logFirebase(
                        activity,
                        "a_enlarged_back_press",
                        "Event is triggered when back is pressed"
                    )
                } else {
                    logFirebase(
                        activity,
                        "a_selected_back_press",
                        "Event is triggered when back button is pressed in gallery selected images screen."
                    )
                }

                // showEnlarged true means the enlarged pager is already showing, so back returns
                // to the gallery and closes this screen.
                if (activity.showEnlarged) {
                    activity.startActivity(
                        Intent(activity, MyGalleryActivity::class.java)
                    )
                    activity.finish()
                    // Disabling before re-dispatching makes the dispatcher skip this callback. The
                    // press then reaches the next enabled callback or the default activity
                    // handling instead of looping back into this branch.
                    isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                } else {
                    // The first back press only switches to the enlarged pager and keeps the
                    // screen open. Both flags are set, so the next press takes the leaving path
                    // above.
                    activity.enlarged = true
                    activity.showEnlarged = true

                    activity.showPreviewPager()
                    activity.updateCountLabel()

                    // enlarged was set true just above, so only the empty-selection test decides
                    // here. With zero selected items the bottom toolbar is hidden.
                    if (activity.enlarged &&
                        activity.selectionStore.selectedItems.isEmpty()
                    ) {
                        activity.bottomToolbar.isGone = true
                    }

                    // Runs after the mode switch so views that depend on the selection are
                    // refreshed for the new layout.
                    activity.onSelectionChanged()
                }
            }

            2.toByte() -> {
                val activity = target as CameraActivity
                val request = activity.cameraSettings

                // With a pending selection, back opens the reorder screen so the picked images are
                // kept. The camera is not finished, so it stays below the reorder screen.
                if (request != null && request.hasPendingSelection) {
                    activity.startActivity(
                        Intent(activity, ImagesReorderActivity::class.java)
                    )
                } else {
                    // A null settings object skips the reset, but the camera still finishes.
                    request?.reset()
                    activity.finish()
                }
            }

            3.toByte() -> {
                val activity = target as DefaultReaderFindActivity

                val noFlags =
                    DefaultReaderFindActivity.NO_FLAGS

                // Back only dismisses the panel; the activity itself is not finished here.
                activity.dismissPanel()
            }

            4.toByte() -> {
                val activity = target as DocViewerBaseActivity
                // The viewer's binding is typed by its base class only.
                val binding = activity.binding as DocViewerBinding

                // While the splash layout is visible, the press is swallowed with no effect.
                if (binding.splashLayout.rootView.isVisible) return

                // A visible spotlight is dismissed by clicking its primary text, just as a user
                // tap would.
                if (binding.readerSpotlightView.rootView.isVisible) {
                    binding.readerSpotlightView.primaryTextView.performClick()
                    return
                }

                // An open search bar is closed first, and the viewer stays open.
                if (binding.searchBar.isVisible) {
                    with(activity) {
                        toggleSearchPanel(binding)
                    }
                    return
                }

                // Logged only once back is known to leave the viewer, after the three early
                // returns above.
                logViewerEvent(activity, activity.docModel?.docType, SearchMode.BACK_PRESS)

                ActivityAnimator.prepareExit(activity, false)

                val isExternal =
                    activity is DocViewerExternalActivity

                // External viewers leave directly unless full screen was requested. Internal
                // viewers leave directly only when the intent extra file_open_inter_shown is true,
                // and a null intent or missing extra gives false. For example, an internal viewer
                // opened without the extra takes the interstitial path below.
                val shouldProceed =
                    if (isExternal) {
                        !activity.isFullScreenRequested
                    } else {
                        activity.intent
                            ?.getBooleanExtra(
                                "file_open_inter_shown",
                                false
                            ) == true
                    }

                if (shouldProceed) {
                    // When the viewer is the root of its task, MainActivity is started first, so
                    // finishing does not leave the task with no activity.
                    if (activity.isTaskRoot) {
                        activity.startActivity(
                            Intent(
                                activity,
                                MainActivity::class.java
                            )
                        )
                    }

                    // The reader's native ad is destroyed before the viewer finishes on this
                    // direct path.
                    AdManager.INSTANCE.destroyAd2(
                        AdConfigType.NATIVE_READER
                    )

                    ActivityAnimator.animateExit(activity, true)
                    activity.finish()
                    return
                }

                // On the ad path the interstitial type follows the same external check used for
                // shouldProceed.
                val adType =
                    if (isExternal) {
                        AdConfigType.INTER_INTENT_BACK
                    } else {
                        AdConfigType.INTER_FILE_BACK
                    }

                val loader = InterAdHelper.activityAds

                // The viewer is not finished here. What happens after the interstitial is left to
                // the two DocViewerAdAction objects, built with codes 0 and 1.
                InterAdHelper.showInterAd(
                    activity,
                    adType,
                    false,
                    false,
                    null,
                    DocViewerAdAction(activity, 0),
                    DocViewerAdAction(activity, 1),
                    0
                )
            }

            5.toByte() -> {
                // The holder only exposes an adapter; back clears the list selection and does not
                // leave the screen.
                val bar = target as BackHandlerHolder

                // The nullable cast lets a missing adapter pass. The press is then consumed with
                // no effect.
                val adapter =
                    bar.adapter as DocumentListAdapter?

                adapter?.clearSelection()
            }

            6.toByte() -> {
                // The fragment manager's own back callback: its internals (execPendingActions,
                // its callback and dispatcher) are not public, so the public forms run here.
                val manager = target as androidx.fragment.app.FragmentManager

                // Queued transactions are run first so the back-stack count includes them;
                // otherwise an entry committed just before the press could be missed.
                manager.executePendingTransactions()

                // With an empty back stack the press is consumed and nothing is popped.
                if (manager.backStackEntryCount > 0) {
                    manager.popBackStackImmediate()
                }
            }

            7.toByte() -> {
                val activity = target as HomePaywallActivity

                // The dismiss event is logged on every press, before the close-reason check.
                logFirebase(
                    activity,
                    "a_premium_dismiss_press",
                    "Event is triggered when premium activity dismisses."
                )

                // A null closeReason means no other close cause was recorded, so the back-specific
                // event is logged only in that case.
                if (activity.closeReason == null) {
                    activity.logEvent("fo2_paywall_back_press")
                }

                // Closing is delegated to the paywall itself whatever the reason.
                activity.closePaywall()
            }

            8.toByte() -> {
                val activity = target as HtmlViewerActivity

                logViewerEvent(activity, activity.docModel?.docType, SearchMode.BACK_PRESS)

                Log.d("jkhfs897fjksfs", "here is called DocView HtmlViwerActivity ")

                // Same extra as the document viewer: when it is true the main screen opens at
                // once. Otherwise an interstitial is shown, with actions using codes 7 and 8 and a
                // callback using code 1 handling what follows.
                if (activity.intent?.getBooleanExtra("file_open_inter_shown", false) == true) {
                    activity.openMainAndFinish()
                } else {
                    AdManager.showInterstitial(
                        AdManager.INSTANCE,
                        activity,
                        AdConfigType.INTER_FILE_BACK,
                        null,
                        HtmlActivityAction(activity, 7),
                        HtmlViewerCallback(activity, 1),
                        HtmlActivityAction(activity, 8),
                        0
                    )
                }
            }

            9.toByte() -> {
                val activity = target as ImagesReorderActivity

                // While a save is in progress, back is ignored so the save is not interrupted.
                if (activity.isSaving) return

                logFirebase(
                    activity,
                    "a_imageReorder_back_press",
                    "Event is triggered when back pressed on Image Reorder activity"
                )

                // Back only shows a discard dialog. Leaving happens through the sheet action built
                // with code 3.
                DateFormatHolder.showDiscardDialog(
                    activity,
                    ImageReorderSheetAction(
                        activity,
                        3
                    )
                )
            }

            10.toByte() -> {
                val activity = target as LanguageActivity

                // The logged event carries a single property, how = "system".
                val properties = arrayOf(
                    Pair2("how", "system")
                )

                val value =
                    LanguageActivity.defaultLanguageIndex

                activity.logLanguageEvent(
                    "fo3_lang_back_press",
                    *properties
                )

                // Back applies the language instead of simply finishing the screen.
                activity.applyLanguage()
            }

            11.toByte() -> {
                val activity = target as MainActivity

                // On any tab but the first, back returns to the home tab. Both the bottom
                // navigation and the pager are set, so they stay in step.
                if (activity.binding.viewPager.currentItem != 0) {
                    activity.binding.bottomNav.selectedItemId =
                        R.id.navigation_home
                    activity.selectPageSafely(activity.binding, 0)
                    return
                }

                // The flag is reset on every press that reaches the exit logic, before either exit
                // UI is chosen.
                DateFormatHolder.dialogShown = false
                // Premium users skip the native exit sheet and go straight to the prompt-or-finish
                // path below.
                if (!AdHelper.isPremium(activity)) {
                    val adType = AdConfigType.NATIVE_EXIT
                    val loader = AdManager.INSTANCE.nativeAds
                    // The sheet is shown only when a NATIVE_EXIT loader is cached and already
                    // holds a loaded ad. In any other case control falls through to the exit
                    // prompt.
                    val cached = loader["NATIVE_EXIT"] as NativeAdLoader?
                    if (cached?.ad != null) {

                        val exitAction = MainClickHandler(
                            activity, 17
                        )

                        // The binding is made through reflection on a static method named "a"
                        // taking a LayoutInflater. The null receiver works only for a static
                        // method, and a missing method makes getMethod throw
                        // NoSuchMethodException.
                        val inflated =
                            (DialogExitNativeBinding::class.java.getMethod(
                                "a",
                                LayoutInflater::class.java
                            ).invoke(
                                null,
                                activity.layoutInflater
                            ))

                        val exitBinding =
                            inflated as DialogExitNativeBinding

                        val root = exitBinding.rootLayout
                        val dialog = BottomSheetDialog(
                            activity,
                            R.style.AppBottomSheet
                        )

                        dialog.setCanceledOnTouchOutside(true)
                        dialog.setCancelable(true)
                        dialog.dismissWithAnimation = true
                        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully
                        // expanded rather than peeking.
                        dialog.behavior.state = 3
                        dialog.setContentView(root)

                        val lifecycle =
                            activity.lifecycle

                        // The observer ties the dialog to the activity's lifecycle from here on.
                        lifecycle.addObserver(
                            DialogLifecycleObserver(
                                dialog,
                                activity,
                                0
                            )
                        )

                        DateFormatHolder.prepareSheetView(root)

                        val nativeContainer = exitBinding.adContainer
                        DivAdUtils.updateVisibilityOnChange(nativeContainer)

                        // Fills the sheet's container with a NATIVE_EXIT native ad or banner. The
                        // four nulls and the trailing 0 are passed as they are.
                        AdManager.loadNativeOrBanner(
                            AdManager.INSTANCE, activity, adType, nativeContainer,
                            null, null, null, null, 0
                        )

                        // The exit button's listener gets the dialog, the activity and the exit
                        // action built with code 17, wrapped in the safe-click helper.
                        AppUtils.setSafeClickListener(
                            exitBinding.exitButton,
                            DispatchingClickListener2(
                                dialog,
                                activity,
                                exitAction,
                                4
                            )
                        )

                        // The sheet action built with code 16 runs only while the activity has not
                        // been destroyed.
                        AppUtils.runIfNotDestroyed(
                            activity,
                            SheetDismissAction(dialog, 16)
                        )

                        // Returning keeps the exit prompt and finishAffinity below from running
                        // while the sheet is up.
                        return
                    }
                }
                // When the exit-prompt setting reports it has not been shown, the prompt is shown
                // and the app stays open for this press.
                if (!activity.getSharedViewModel().appSettings.exitPrompt.isShown()) {
                    DateFormatHolder.showExitPrompt(
                        activity,
                        activity.getSharedViewModel().appSettings.exitPrompt,
                        true,
                        false
                    )
                    return
                }

                // Otherwise the running flag is cleared and finishAffinity closes this activity
                // and those below it with the same affinity.
                MyApplication.isRunning = false
                activity.finishAffinity()
            }

            12.toByte() -> {
                val activity = target as MyGalleryActivity

                // Only the first true condition runs, so open overlays are closed before any
                // leaving logic: spotlight, album list, pick mode, pending selection, then leave.
                when {
                    activity.spotlightView.isVisible -> {
                        activity.dismissSpotlight()
                    }

                    activity.albumListView.isVisible -> {
                        activity.albumListView.isGone = true
                        activity.updateSelectAllVisibility()
                        activity.setArrowIcon(
                            activity.selectedAlbumNameView,
                            false
                        )
                    }

                    activity.config.pickMode -> {
                        activity.selectionManager?.reset()
                        // 0 is RESULT_CANCELED, so the caller sees the pick mode ending with no
                        // result.
                        activity.setResult(0)
                        activity.finish()
                    }

                    // A pending selection opens the reorder screen and the gallery stays open
                    // beneath it.
                    activity.selectionManager?.hasPendingSelection == true ->
                        activity.startActivity(
                            Intent(activity, ImagesReorderActivity::class.java)
                        )

                    else -> {
                        // After a limit change with nothing selected, the pending flag is cleared
                        // and the camera is reopened. The return skips the reset and the jump to
                        // the main screen below.
                        activity.selectionManager?.let { cameraRequest ->
                            if (cameraRequest.hasLimitChanged &&
                                cameraRequest.selectedItems.isEmpty()
                            ) {
                                cameraRequest.hasPendingSelection = false
                                activity.startActivity(Intent(activity, CameraActivity::class.java))
                                return
                            }
                        }

                        val cameraRequest = activity.selectionManager
                        cameraRequest?.reset()

                        val pasteDocumentalResult =
                            Intent(
                                activity,
                                MainActivity::class.java
                            )

                        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front
                        // and removes the activities above it, instead of stacking a new instance.
                        pasteDocumentalResult.addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )

                        activity.startActivity(
                            pasteDocumentalResult
                        )

                        activity.finish()
                        // Same re-dispatch pattern as the preview branch: disabling first lets the
                        // press reach the handler below this one.
                        isEnabled = false
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                }
            }

            13.toByte() -> {
                val vp2 = (target as OnboardingBinding).pager

                // The page is reported 1-based; currentItem 0 is logged as page 1.
                Analytics.logEvent(
                    "fo4_onb_back_press",
                    Pair2("page", vp2.currentItem + 1)
                )

                // On the first page nothing more happens and the press is still consumed, so back
                // alone never leaves onboarding.
                if (vp2.currentItem > 0) {
                    vp2.currentItem -= 1
                }

            }

            14.toByte() -> {
                val activity = target as PayWallActivity

                logFirebase(
                    activity,
                    "a_premium_dismiss_press",
                    "Event is triggered when premium activity dismisses."
                )

                // Same rule as the home paywall: the back-specific event is logged only when no
                // close reason was recorded.
                if (activity.closeReason == null) {
                    activity.logAnalyticsEvent("fo2_paywall_back_press")
                }

                activity.handleCloseRequest()
            }

            15.toByte() -> {
                // The loop body runs once and ends at the final break. Each break works as an
                // early exit, so the checks below form an ordered chain.
                result@ while (true) {
                    val activity = target as PdfReaderActivity
                    // The reader's binding is typed by its base class only.
                    val binding = activity.binding as PdfViewHolder


                    // While the loading view is visible, back is ignored.
                    if (binding.loadingView.isVisible) break

                    if (binding.spotlight.rootView.isVisible) {
                        binding.spotlight.primaryTextView.performClick()
                        break
                    }

                    // Active editing is saved before any other handling, and the reader stays
                    // open. A null controller skips this and the next check.
                    if (activity.editController?.isEditing == true) {
                        activity.editController?.saveThen(null)
                        break
                    }

                    // An in-progress drag is cancelled rather than leaving the reader.
                    if (activity.editController?.dragState != null) {
                        activity.editController?.cancelDrag()
                        break
                    }

                    // A visible search navigation view is hidden through the bar-visibility
                    // update, and the reader stays open.
                    if (binding.searchNavigationView.isVisible) {
                        activity.updateBarVisibility(binding)
                        break
                    }

                    // showPageChip is cleared on the leaving path below, so later presses stop
                    // here until it is set true again.
                    if (!activity.showPageChip) {
                        break
                    }

                    // Only when paused is true does back try to leave; the else branch only logs.
                    if (activity.paused) {
                        Log.d("TAG", "handleOnBackPressed: if ${activity.paused}")

                        logViewerEvent(activity, activity.document?.docType, SearchMode.BACK_PRESS)

                        // Cleared before any leave or ad path, and a task built with code 10 is
                        // posted to the main looper to run 1500 ms later.
                        activity.showPageChip = false
                        Handler(Looper.getMainLooper()).postDelayed(
                            PdfViewerTask(activity, 10),
                            1500L
                        )

                        val isExternal =
                            activity is PdfViewerExternalActivity

                        // External readers finish unless a back interstitial was requested.
                        // Internal readers finish only when the intent extra file_open_inter_shown
                        // is true, and a null intent yields false.
                        val shouldFinish =
                            if (isExternal) {
                                !activity.backInterRequested
                            } else {
                                activity.intent?.getBooleanExtra(
                                    "file_open_inter_shown",
                                    false
                                ) ?: false
                            }

                        if (shouldFinish) {
                            // Closing the reader ends the labelled loop, so no ad is shown.
                            activity.closeReader()
                            break@result
                        }

                        val adType =
                            if (isExternal) AdConfigType.INTER_INTENT_BACK
                            else AdConfigType.INTER_FILE_BACK

                        Log.d("jkhfs897fjksfs", "here is called DocView PDFVIWERACTIVITY ")
                        val loader = InterAdHelper.activityAds

                        // Ad path: leaving the reader afterwards is left to the action built with
                        // code 6 and the callback built with code 3.
                        InterAdHelper.showInterAd(
                            activity,
                            adType,
                            false,
                            false,
                            null,
                            PdfViewerAdAction(activity, 6),
                            PdfViewerAdCallback(activity, 3),
                            0
                        )
                    } else {
                        Log.d("TAG", "handleOnBackPressed: else ${activity.paused}")

                    }

                    break
                }
            }

            16.toByte() -> {
                val analytics = Analytics.INSTANCE

                // The event reports whether the document service currently has access, read at the
                // time of the press.
                val properties = arrayOf(
                    Pair2(
                        "has_access",
                        (target as PermissionActivity).getDocumentService().hasAccess()
                    )
                )

                val value = PermissionActivity.defaultValue

                // After logging, back always goes on to the main screen with true.
                Analytics.logEvent(
                    "fo5_perm_back_press",
                    *properties
                )

                (target as PermissionActivity).navigateToMain(true)
            }

            17.toByte() -> {
                val activity = target as PremiumActivity

                // The dismiss event is logged, then the activity finishes, with no close-reason
                // check here.
                logFirebase(
                    activity,
                    "a_premium_dismiss_press",
                    "Event is triggered when premium activity dismisses."
                )

                activity.finish()
            }

            18.toByte() -> {
                val activity = target as ScanCameraActivity

                val value = ScanCameraActivity.DEFAULT_MODE

                // Checked in order: how-to overlay, practice mode, shoot mode, then other
                // overlays. Only the first match runs.
                when {
                    (activity.binding as ScanBinding).howTo.isVisible ->
                        activity.finishHowTo(false)

                    activity.practiceMode ->
                        activity.exitPracticeMode()

                    activity.cameraMode == ShotMode.SHOOT ->
                        when {
                            // Past the first ID side and not busy, a leave confirmation is shown,
                            // and leaving goes through the supplier built with code 8. If the
                            // index is positive but the camera is busy, neither case matches and
                            // the press does nothing.
                            activity.idSideIndex > 0
                                    && !activity.isBusy ->

                                DateFormatHolder.showConfirmDialog(
                                    activity,
                                    R.string.doksy_scan_leave_title,
                                    R.string.doksy_scan_leave_desc,
                                    R.string.doksy_scan_leave_confirm,
                                    SwitchTask(
                                        ScanCameraSupplier(
                                            activity,
                                            8
                                        ),
                                        16
                                    )
                                )

                            activity.idSideIndex <= 0 ->
                                activity.onCloseRequested()
                        }

                    // The inner choice runs only when hideOverlays returns false; a true result
                    // ends the press there.
                    !activity.hideOverlays() ->
                        when {
                            (activity.binding as ScanBinding).autoGuide.isVisible -> {
                                // The auto guide is closed and its seen flag is stored in
                                // preferences, so the stored flag survives restarts. Then the
                                // paused flag is cleared.
                                activity.setAutoGuide(false)
                                activity.captureSettings.preferences
                                    .edit {
                                        putBoolean("auto_guide_seen", true)
                                    }
                                activity.paused = false
                            }

                            // With any mode other than 3 and at least one captured ID, a discard
                            // dialog guards leaving. Otherwise the scanner closes at once.
                            activity.getMode() != 3 &&
                                    activity.capturedIds.isNotEmpty() ->

                                DateFormatHolder.showDiscardDialog(
                                    activity,
                                    SwitchTask(
                                        ScanCameraSupplier(
                                            activity,
                                            9
                                        ),
                                        16
                                    )
                                )

                            else -> activity.closeScanner()
                        }
                }
            }

            19.toByte() -> {
                val activity = target as ScanEditActivity

                // FILTERS mode discards its edits and CROP mode applies them; only other modes
                // lead to leaving the screen.
                when (activity.mode) {

                    ScanEditMode.FILTERS ->
                        activity.discardEdits(false)

                    ScanEditMode.CROP ->
                        activity.applyEdits(false)

                    else -> {
                        when (activity.getMode()) {

                            // Mode 0 asks for confirmation, and leaving goes through the function
                            // built with code 3.
                            0 ->
                                DateFormatHolder
                                    .showConfirmDialog(
                                        activity,
                                        R.string.doksy_scan_leave_title,
                                        R.string.doksy_scan_leave_desc,
                                        R.string.doksy_scan_leave_confirm,
                                        ScanEditFunction(activity, 3)
                                    )

                            1 -> {
                                // Mode 1 removes each listed page found in the session.
                                // indexOfPath values below 0 mean the id is absent and are
                                // skipped.
                                activity.ids.forEach { id ->
                                    activity.session
                                        .indexOfPath(id)
                                        .takeIf { it >= 0 }
                                        ?.let(activity.session::removePage)
                                }
                                activity.session.saveSession()
                                activity.finish()
                            }

                            else -> {
                                val edited =
                                    activity.singlePage

                                // index is -1 when there is no single page or its id is not in the
                                // session, so only a page that is found gets replaced.
                                val index =
                                    edited?.let {
                                        activity.session
                                            .indexOfPath(it.id)
                                    } ?: -1

                                if (edited != null && index >= 0) {
                                    activity.session
                                        .replacePage(index, edited)
                                }

                                // Whether or not a page was replaced, the session is saved before
                                // finishing.
                                activity.session.saveSession()
                                activity.finish()
                            }
                        }
                    }
                }
            }

            20.toByte() -> {
                val activity = target as ScanIdCardActivity

                // While converting, back is ignored in every mode.
                if (!activity.converting) {
                    when (activity.mode) {

                        // FILTERS cancels and CROP commits, mirroring the scan edit screen; other
                        // modes ask before leaving through the supplier built with code 1.
                        ScanEditMode.FILTERS ->
                            activity.cancelCropEdits(false)

                        ScanEditMode.CROP ->
                            activity.commitCropEdits(false)

                        else ->
                            DateFormatHolder.showConfirmDialog(
                                activity,
                                R.string.doksy_scan_leave_title,
                                R.string.doksy_scan_leave_desc,
                                R.string.doksy_scan_leave_confirm,
                                ScanTypeSupplier(activity, 1)
                            )
                    }
                }
            }

            21.toByte() -> {
                val activity = target as ScanPagesActivity

                // Back finishes the screen only when no conversion is running.
                if (!activity.converting) {
                    activity.finish()
                }
            }

            22.toByte() -> {
                val activity = target as ScanPhotosActivity
                val value = ScanPhotosActivity.DEFAULT_VALUE

                // Back always finishes with false passed as the result flag.
                activity.finishWithResult(false)
            }

            23.toByte() ->
                (target as SearchActivity).finish()

            24.toByte() ->
                (target as SettingsActivity).finish()

            25.toByte() -> {
                val activity = target as SignatureCameraActivity
                val btnTakePhoto = SignatureCameraActivity.INITIAL_MODE

                val includedLayout = (activity.binding as SignatureBinding).morePanel
                // An open more panel is hidden first, and a later press finishes the activity.
                if (includedLayout.root.isVisible) {
                    includedLayout.root.isGone =
                        true // ViewGroup.GONE
                } else {
                    activity.finish()
                }
            }

            26.toByte() -> {
                val activity = target as StoragePermissionGuideActivity
                val value = StoragePermissionGuideActivity.DEFAULT_FLAG

                // The guide is dismissed with "back" as the reason string.
                activity.dismissGuide("back")
            }

            else -> {
                val activity = target as ToolResultActivity
                val value = ToolResultActivity.DEFAULT_CODE

                // outputPaths is held as a LazyHolder whose value is read as a Boolean; a
                // non-Boolean value throws ClassCastException.
                val notAffectedByUpdate =
                    (activity.outputPaths as LazyHolder).value as Boolean

                // When true the screen just finishes. Otherwise MainActivity is brought to the
                // front with the home-tab extra.
                if (notAffectedByUpdate) {
                    activity.finish()
                } else {
                    val pasteDocumentalResult =
                        Intent(
                            activity,
                            MainActivity::class.java
                        )
                    // The flags reuse an existing MainActivity, and extra_select_home_tab = true
                    // is added for it to read.
                    pasteDocumentalResult.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                    ).putExtra("extra_select_home_tab", true)
                    activity.startActivity(
                        pasteDocumentalResult
                    )
                    activity.finish()
                }
            }
        }
    }
}
