/*
 * Shows a document file in a WebView, with an immersive toolbar, ads, a view-mode sheet and paging
 * by volume key. The file path comes from the start intent, either a VIEW action's data path or a
 * "file_path" extra. loadContent picks a route by the detected format. TIFF and pager formats load
 * through an HtmlLoadTask coroutine. Convertible formats go through a DocumentTaskCoroutine.
 * Anything else is loaded straight from a FileProvider content URI. reloadDocument undoes the
 * JavaScript pager state and either loads the file as plain content or shows an unsupported-format
 * dialog, and the reader settings held in settingsLazy are shared by every screen-mode method.
 */
package arr.pdfreader.documentreader.view.activities.htmlViewer

import androidx.lifecycle.lifecycleScope
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.FileProvider
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.FirebaseUtilKt
import arr.pdfreader.documentreader.view.activities.main.MainActivity
import pdf.pdfreader.pdfviewer.alldocumentreader.R
import unnamed.ActivityAnimator
import unnamed.ActivityCallback
import unnamed.ActivityFinishTask
import unnamed.ResultProvider2
import unnamed.AdConfigType
import unnamed.AdHelper
import unnamed.AdManager
import unnamed.ArgChecks
import unnamed.BackPressHandler
import unnamed.DivAdUtils
import unnamed.BitMaskUtils
import unnamed.ByteSignature
import kotlin.jvm.internal.Ref.BooleanRef as BooleanBox
import unnamed.CollectionUtils
import kotlinx.coroutines.launch
import unnamed.CoroutineLauncher
import unnamed.DateFormatHolder
import unnamed.DelegatingSupplier
import unnamed.DialogClickListener
import unnamed.DialogLifecycleObserver
import unnamed.DocumentConverter
import unnamed.DocumentSvgConverter
import unnamed.DocumentTaskCoroutine
import unnamed.ErrorReporter
import unnamed.HtmlLoadTask
import unnamed.HtmlViewerBinding
import unnamed.HtmlViewerClickListener
import unnamed.HtmlViewerUpdater
import unnamed.LazyFactory
import unnamed.LazyHolder
import kotlin.LazyThreadSafetyMode as LazyMode
import unnamed.LocalAssetWebViewClient
import unnamed.OpsManagerActivity
import unnamed.OptionClickListener
import unnamed.OrientationClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.ScanCardStore
import unnamed.SearchMode
import unnamed.StateHolder
import unnamed.ImmersiveMode
import unnamed.AppUtils
import unnamed.AppUtils3
import unnamed.HtmlActivityAction
import unnamed.HtmlLoadingState
import unnamed.HtmlToolbarClick
import unnamed.HtmlViewerFormats
import unnamed.HtmlViewerProvider
import unnamed.TaskExecutor
import kotlinx.coroutines.Job as TaskJob
import unnamed.ThemeCallback
import unnamed.ToggleOptionClickListener
import unnamed.Transform2
import unnamed.ValueFormatter
import unnamed.ViewModeBottomSheetBinding
import unnamed.ViewUtils
import androidx.webkit.WebViewFeature
import androidx.webkit.WebViewCompat
import androidx.webkit.WebSettingsCompat
import java.io.File

/**
 * Binds the activity_html_viewer layout through OpsManagerActivity's hooks: inflateBinding builds
 * the binding, then setupPrimary, setupBackPressed and setupPermissionText each receive it.
 */
class HtmlViewerActivity : OpsManagerActivity<HtmlViewerBinding>() {
    companion object {
        /** Read by merged code only to make sure this class is initialised. */
        const val DEFAULT_FLAG = 0
    }

    /**
     * Read only to pass its docType to the view-mode analytics event; nothing here assigns it.
     */
    var docModel: DocModel? = null
    /**
     * While true, the page is driven by the in-page doksyTurn script, so volume keys turn pages
     * instead of scrolling. reloadDocument clears it and removes the "Doksy" message listener.
     */
    var jsPagerEnabled = false
    var jsPagerPending = false
    /**
     * Cancelled by reloadDocument before any new load starts; nothing in this class assigns it.
     */
    var loadJob: TaskJob? = null
    /**
     * Created with no synchronisation, so it must only be read from the main thread;
     * getReaderSettings casts its value to StateHolder.
     */
    val settingsLazy = LazyFactory.create(LazyMode.NONE, DelegatingSupplier(this, 19))
    val backCallback = BackPressHandler(this, 8)
    /**
     * Guards finish so ArgChecks.onViewerClosed runs once, even when finish is called more than
     * once.
     */
    var finishRequested = false
    val bindingDelegate = LazyFactory.create(LazyMode.NONE, HtmlViewerProvider(this, 0))

    override fun inflateBinding(): HtmlViewerBinding {
        val view = layoutInflater.inflate(R.layout.activity_html_viewer, null, false)
        // missingId always holds the ID being looked up, so the exception after the chain names
        // the first view that was not found. For example, if fl_ad is absent, missingId is
        // R.id.fl_ad when the chain falls through.
        var missingId = R.id.color_overlay
        val colorOverlay = AppUtils3.findViewInChildren(R.id.color_overlay, view)
        if (colorOverlay != null) {
            missingId = R.id.divider_1
            val divider = AppUtils3.findViewInChildren(R.id.divider_1, view)
            if (divider != null) {
                missingId = R.id.fl_ad
                val adFrame = AppUtils3.findViewInChildren(R.id.fl_ad, view) as FrameLayout?
                if (adFrame != null) {
                    missingId = R.id.imageViewBack
                    val imageViewBack = AppUtils3.findViewInChildren(R.id.imageViewBack, view) as AppCompatImageView?
                    if (imageViewBack != null) {
                        missingId = R.id.imageViewMode
                        val imageViewMode = AppUtils3.findViewInChildren(R.id.imageViewMode, view) as AppCompatImageView?
                        if (imageViewMode != null) {
                            missingId = R.id.imageViewMore
                            val imageViewMore = AppUtils3.findViewInChildren(R.id.imageViewMore, view) as AppCompatImageView?
                            if (imageViewMore != null) {
                                missingId = R.id.imageViewShare
                                val imageViewShare = AppUtils3.findViewInChildren(R.id.imageViewShare, view) as AppCompatImageView?
                                if (imageViewShare != null) {
                                    missingId = R.id.menuOptionsGroup
                                    val menuOptionsGroup = AppUtils3.findViewInChildren(R.id.menuOptionsGroup, view) as Group?
                                    if (menuOptionsGroup != null) {
                                        // The root is cast to ConstraintLayout and is passed to
                                        // the binding twice: as its root and as its rootLayout.
                                        val rootLayout = view as ConstraintLayout
                                        missingId = R.id.toolbar
                                        val toolbar = AppUtils3.findViewInChildren(R.id.toolbar, view) as ConstraintLayout?
                                        if (toolbar != null) {
                                            missingId = R.id.toolbarTitle
                                            val toolbarTitle = AppUtils3.findViewInChildren(R.id.toolbarTitle, view) as TextView?
                                            if (toolbarTitle != null) {
                                                missingId = R.id.web_view
                                                val webView = AppUtils3.findViewInChildren(R.id.web_view, view) as WebView?
                                                if (webView != null) {
                                                    return HtmlViewerBinding(rootLayout, colorOverlay, divider, adFrame,
                                                        imageViewBack, imageViewMode, imageViewMore, imageViewShare,
                                                        menuOptionsGroup, rootLayout, toolbar, toolbarTitle, webView)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun setupPrimary(binding: HtmlViewerBinding) {
        val path = getFilePath()
        // A null or empty path closes the viewer at once, so runInBackground below is only ever
        // called with a non-empty path.
        if (path.isNullOrEmpty()) {
            finish()
            return
        }
        // Hands the path and reader settings to runInBackground, with an HtmlViewerUpdater bound
        // to this binding as the callback.
        runInBackground(getFilePath()!!, getReaderSettings(), HtmlViewerUpdater(this, binding, 1))
    }

    override fun setupBackPressed(binding: HtmlViewerBinding) {
        // The back callback is tied to this activity's lifecycle, so the dispatcher drops it when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
        CoroutineLauncher.setOnSingleClickListener(binding.imageViewBack, HtmlViewerClickListener(this, 0))
        binding.rootLayout.setOnClickListener(HtmlViewerClickListener(this, 1))
        CoroutineLauncher.setOnSingleClickListener(binding.imageViewShare, HtmlToolbarClick(this, binding, 0))
        CoroutineLauncher.setOnSingleClickListener(binding.imageViewMore, HtmlToolbarClick(this, binding, 1))
        CoroutineLauncher.setOnSingleClickListener(binding.imageViewMode, HtmlToolbarClick(this, binding, 2))
    }

    override fun setupPermissionText(binding: HtmlViewerBinding) {
        val root = binding.root
        DivAdUtils.showReaderNativeAd(this, binding.flAd, null)
        val startIntent: Intent? = intent
        // A missing intent, or the "file_open_inter_shown" extra being absent or false, means the
        // back interstitial is requested here; true means one was already shown when the file was
        // opened.
        if (startIntent == null || !startIntent.getBooleanExtra("file_open_inter_shown", false)) {
            val adManager = AdManager.INSTANCE
            val adType = AdConfigType.INTER_FILE_BACK
            // The loading layout is set on the shared ad config before the show call, so the
            // manager can use it while the ad loads.
            adType.adConfig.setFullScreenAdLoadingLayout(R.layout.layout_ad_loading)
            // The call takes the finish step's default (nothing to do), which the manager runs when no ad is loaded.
            AdManager.showInterstitial(adManager, this, adType, null, null, null, ResultProvider2 { Unit }, 4)
        }
        // Keeps the screen on from the "key_screen_on" preference, which defaults to false.
        root.keepScreenOn = getReaderSettings().repository.prefsHolder.store.sharedPreferences.getBoolean("key_screen_on", false)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Full screen hides the system bars with a false flag; otherwise true keeps them shown.
        // toggleImmersiveMode and onWindowFocusChanged follow the same mapping.
        if (getReaderSettings().isFullScreen) {
            ImmersiveMode.applyScreenMode(this, false, root)
            return
        }
        ImmersiveMode.applyScreenMode(this, true, root)
    }

    fun reloadDocument() {
        val local = this
        // Does nothing once the activity is finishing or destroyed, so no dialog or load is
        // started on a dead window.
        if (local.isFinishing || local.isDestroyed) return
        val existingJob = local.loadJob
        if (existingJob != null) {
            existingJob.cancel(null)
        }
        // The old flag is saved before clearing it, so the pager teardown below runs only if a
        // pager was active.
        val wasEnabled = local.jsPagerEnabled
        local.jsPagerEnabled = false
        local.jsPagerPending = false

        if (wasEnabled) {
            // Removing the listener may throw; the failure is ignored so JavaScript is still
            // disabled and loading is still stopped.
            try {
                WebViewCompat.removeWebMessageListener(local.getBinding().webView, "Doksy")
            } catch (ignored: Throwable) {
            }
            local.getBinding().webView.settings.javaScriptEnabled = false
            local.getBinding().webView.stopLoading()
        }
        val path = local.getFilePath() ?: return
        val plainViewFormats = HtmlViewerFormats.plainViewFormats
        val info = TaskExecutor.detect(path)
        val canShowPlain = CollectionUtils.containsElement(plainViewFormats, info?.extension)
        // Plain-view formats reload with forceLoad true, which skips both pager checks in
        // loadContent and renders straight into the WebView.
        if (canShowPlain) {
            val force = true
            local.loadContent(force)
        } else {
            // Otherwise the loading state is turned off and the unsupported-format dialog is
            // shown. An undetected format passes an empty label.
            AppUtils.runIfNotDestroyedActivity(local, HtmlLoadingState(false, local, 1))
            val matchedFormat = TaskExecutor.detect(path)
            val formatName = matchedFormat?.label ?: ""
            DateFormatHolder.showUnsupportedFormatDialog(local, formatName, ActivityFinishTask(local, path, 0), HtmlActivityAction(local, 6))
        }
    }

    fun openMainAndFinish() {
        val local = this
        val startIntent: Intent? = local.intent
        // Only launches from a shortcut reopen MainActivity before this viewer closes.
        if (startIntent != null && startIntent.getBooleanExtra("from_shortcut", false)) {
            val mainIntent = Intent(local, MainActivity::class.java)
            mainIntent.addFlags(67108864)
            local.startActivity(mainIntent)
        }
        // The reader native ad is destroyed before finishing, so it is not kept past this screen.
        AdManager.INSTANCE.destroyAd2(AdConfigType.NATIVE_READER)
        ActivityAnimator.applyExitAnimation(local, true)
        local.finish()
    }

    fun getFilePath(): String? {
        val local = this
        val startIntent: Intent = local.intent ?: return null
        // A VIEW intent gives its data URI's path, or null if it has no data. Any other intent
        // gives the "file_path" string extra.
        if (BitMaskUtils.areEqual(startIntent.action, "android.intent.action.VIEW")) {
            val data = startIntent.data ?: return null
            return data.path
        }
        return startIntent.getStringExtra("file_path")
    }

    fun getReaderSettings(): StateHolder {
        val local = this
        return (local.settingsLazy.value as StateHolder)
    }

    fun colorToHex(colorResId: Int): String {
        val local = this
        val color = local.getColor(colorResId)
        // Masking with 0xFFFFFF drops the alpha byte. For example, 0xFF1A2B3C becomes 0x1A2B3C,
        // which formats as "#1A2B3C".
        val hex = String.format("#%06X", *arrayOf(color and 0xFFFFFF))
        return hex
    }

    fun loadContent(forceLoad: Boolean) {
        // A null or empty path stops here, so the non-null assertions below are safe.
        if (this.getFilePath()?.isNotEmpty() != true) return

        val fileFormat = TaskExecutor.detect(getFilePath())
        // TIFF is handled first, whatever forceLoad is. It shows the loading state and decodes the
        // file in an HtmlLoadTask in mode 1.
        if (BitMaskUtils.areEqual(fileFormat?.extension, "tiff")) {
            val file = File(getFilePath()!!)
            AppUtils.runIfNotDestroyedActivity(this, HtmlLoadingState(true, this, 1))
            val targetScope = this.lifecycleScope
            targetScope.launch(block = HtmlLoadTask(this, file, null, 1))
            return
        }
        if (!forceLoad) {
            val filePath = getFilePath()
            val pagerFormats = HtmlViewerFormats.pagerFormats
            val fileFormat1 = TaskExecutor.detect(filePath)
            val isPagerType = CollectionUtils.containsElement(pagerFormats, fileFormat1?.extension)
            // The JS pager needs the WEB_MESSAGE_LISTENER WebView feature. When it is present, the
            // pager flags are set before the mode-0 HtmlLoadTask starts, so key handling already
            // pages.
            if (isPagerType && WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
                val file = File(getFilePath()!!)
                this.jsPagerEnabled = true
                this.jsPagerPending = false
                AppUtils.runIfNotDestroyedActivity(this, HtmlLoadingState(true, this, 1))
                val targetScope = this.lifecycleScope
                targetScope.launch(block = HtmlLoadTask(this, file, null, 0))
                return
            }
        }
        // Reached with forceLoad false only when the listener feature is missing or the format is
        // not a pager format.
        if (!forceLoad) {
            val filePath1 = getFilePath()
            val pagerFormats1 = HtmlViewerFormats.pagerFormats
            val fileFormat2 = TaskExecutor.detect(filePath1)
            val isPagerTypeMatch = CollectionUtils.containsElement(pagerFormats1, fileFormat2?.extension)
            if (isPagerTypeMatch) {
                val plainViewFormats = HtmlViewerFormats.plainViewFormats
                val fileFormat3 = TaskExecutor.detect(getFilePath())
                val isPlainViewFormat = CollectionUtils.containsElement(plainViewFormats, fileFormat3?.extension)
                // Pager-only formats without the message listener cannot be shown here
                if (!isPlainViewFormat) {
                    // reloadDocument then finds the format is not plain-viewable and shows the
                    // unsupported-format dialog, so this call does not loop back into loadContent.
                    this.reloadDocument()
                    return
                }
            }
        }
        val webView = getBinding().webView
        val webSettings = webView.settings
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        // File URLs are turned off and content access is left on, because the document is served
        // through a FileProvider content URI.
        webSettings.allowFileAccess = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.allowContentAccess = true

        val path = getFilePath()
        // Builds a content URI under the app's provider authority. It stays null only when the
        // path is null.
        val uri = path?.let { File(it) }?.let {
            FileProvider.getUriForFile(this, "pdf.pdfreader.pdfviewer.alldocumentreader.provider", it)
        }
        // The client gets two HtmlActivityAction callbacks, kinds 4 and 5, and takes over page
        // loading for both routes below.
        val client = LocalAssetWebViewClient(this, HtmlActivityAction(this, 4), HtmlActivityAction(this, 5))
        webView.webViewClient = client
        val filePath2 = getFilePath()
        val convertibleFormats = DocumentConverter.SUPPORTED_EXTENSIONS
        val fileFormat4 = TaskExecutor.detect(filePath2)
        // Convertible formats block network loads and are converted in a coroutine with the
        // content URI and raw path. Everything else loads the content URI directly, if one was
        // made.
        if (CollectionUtils.containsElement(convertibleFormats, fileFormat4?.extension) && filePath2 != null) {
            webView.settings.blockNetworkLoads = true
            this.lifecycleScope.launch { DocumentTaskCoroutine(6, this@HtmlViewerActivity, webView, uri, filePath2).invoke(null) }
        } else if (uri != null) {
            webView.loadUrl(uri.toString())
        }
        try {
            // Force dark follows the system night mode: undefined and no map to 0, yes maps to 2.
            // Any other value leaves the setting as it is.
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                when (currentNightMode) {
                    Configuration.UI_MODE_NIGHT_UNDEFINED, Configuration.UI_MODE_NIGHT_NO -> {
                        WebSettingsCompat.setForceDark(getBinding().webView.settings, 0)
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        WebSettingsCompat.setForceDark(getBinding().webView.settings, 2)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorReporter.instance.report(e)
        } catch (e: Error) {
            ErrorReporter.instance.report(e)
        }
    }

    override fun finish() {
        if (!this.finishRequested) {
            this.finishRequested = true
            ArgChecks.onViewerClosed()
        }
        // super.finish runs on every call; only the close notification is done once.
        super.finish()
    }

    fun showViewModeSheet(binding: HtmlViewerBinding) {
        val model = docModel
        // Logs the view-mode event before building the sheet; a null docModel logs a null type.
        FirebaseUtilKt.logViewerEvent(this, model?.docType, SearchMode.VIEW_MODE)
        val readerSettings = getReaderSettings()
        val onPortraitSelected = HtmlActivityAction(this, 2)
        val onLandscapeSelected = HtmlActivityAction(this, 3)
        val pageByPageCallback = ValueFormatter(15)
        val flagOptionCallback = ValueFormatter(16)
        val moreOptionCallback = ByteSignature(14)
        val screenOnCallback = ThemeCallback(binding, 0)
        val eyeProtectCallback = ThemeCallback(binding, 1)
        val config = readerSettings.repository
        // The binding's inflate method is looked up by its shrunk name
        val sheetBinding = ViewModeBottomSheetBinding.inflate(layoutInflater)
        val sheetRoot = sheetBinding.root
        val volumeKeyOption = sheetBinding.pageNavigationRow
        val moreOption = sheetBinding.goToPageRow
        val flagOption = sheetBinding.nightModeRow
        val pageByPageOption = sheetBinding.pageByPageRow
        val seekBar = sheetBinding.brightnessSeekBar
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheet)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.dismissWithAnimation = true
        // The sheet state is set before the content view is attached.
        dialog.getBehavior().setState(3)
        dialog.setContentView(sheetRoot)
        // The observer gets the dialog and this activity, tying the sheet to the activity's
        // lifecycle.
        lifecycle.addObserver(DialogLifecycleObserver(dialog, this, 0))
        DateFormatHolder.applySheetStyle(sheetRoot)
        val preferences = config.prefsHolder
        val store = preferences.store
        // Each switch state is boxed so its click listener can flip the same value the sheet was
        // first drawn with.
        val pageByPage = BooleanBox()
        pageByPage.element = store.sharedPreferences.getBoolean("key_page_by_page", false)
        val flagEnabled = BooleanBox()
        // Night mode is read through isNightMode with argument 15 rather than from a preference
        // key directly.
        flagEnabled.element = config.isNightMode(15)
        val screenOn = BooleanBox()
        screenOn.element = store.sharedPreferences.getBoolean("key_screen_on", false)
        val volumeKeyPaging = BooleanBox()
        volumeKeyPaging.element = preferences.isVolumeNavigationEnabled()
        val eyeProtect = BooleanBox()
        eyeProtect.element = store.sharedPreferences.getBoolean("key_read_eye_protect", false)
        DateFormatHolder.bindSwitch(sheetBinding.pageByPageToggle, pageByPage.element)
        DateFormatHolder.bindSwitch(sheetBinding.nightModeToggle, flagEnabled.element)
        DateFormatHolder.bindSwitch(sheetBinding.screenOnToggle, screenOn.element)
        DateFormatHolder.bindSwitch(sheetBinding.pageNavigationToggle, volumeKeyPaging.element)
        DateFormatHolder.bindSwitch(sheetBinding.eyeProtectToggle, eyeProtect.element)
        // The seek bar starts at the stored zoom percent, truncated to an Int.
        seekBar.progress = config.zoomPercent.toInt()
        val iconColor = getColor(R.color.doksy_icon_colors)
        val offColor = getColor(R.color.doksy_option_off_ink)
        val textColor = getColor(R.color.doksy_text_primary)
        val isLandscape = Resources.getSystem().configuration.orientation == 2
        OrientationClickListener.applyColors(sheetBinding, iconColor, offColor, textColor, isLandscape)
        // The page-by-page, night-mode and go-to-page rows are hidden, so their listeners below
        // are set but cannot be reached. The volume-key row is shown.
        pageByPageOption.visibility = View.GONE
        flagOption.visibility = View.GONE
        moreOption.visibility = View.GONE
        volumeKeyOption.visibility = View.VISIBLE
        CoroutineLauncher.setOnSingleClickListener(sheetBinding.verticalOption, OrientationClickListener(this, dialog, onPortraitSelected, sheetBinding, iconColor, offColor, textColor, 0))
        CoroutineLauncher.setOnSingleClickListener(sheetBinding.horizontalOption, OrientationClickListener(this, dialog, onLandscapeSelected, sheetBinding, iconColor, offColor, textColor, 1))
        pageByPageOption.setOnClickListener(OptionClickListener(pageByPage, sheetBinding, this, preferences, dialog, pageByPageCallback, 4))
        flagOption.setOnClickListener(OptionClickListener(flagEnabled, sheetBinding, this, readerSettings, dialog, flagOptionCallback, 5))
        CoroutineLauncher.setOnSingleClickListener(moreOption, DialogClickListener(this, dialog, moreOptionCallback))
        sheetBinding.screenOnRow.setOnClickListener(OptionClickListener(screenOn, sheetBinding, this, preferences, dialog, screenOnCallback, 6))
        volumeKeyOption.setOnClickListener(ToggleOptionClickListener(volumeKeyPaging, sheetBinding, this, preferences, dialog, 0))
        sheetBinding.eyeProtectRow.setOnClickListener(OptionClickListener(eyeProtect, sheetBinding, this, preferences, dialog, eyeProtectCallback, 0))
        // Seek bar changes go to ScanCardStore with the reader settings.
        seekBar.setOnSeekBarChangeListener(ScanCardStore(readerSettings, this))
        // Any exception from showing the dialog is caught and dropped, so a failing show does not
        // crash the viewer.
        runCatching { dialog.show() }
    }

    override fun getAssets(): AssetManager {
        val res = resources
        val assets = res.assets
        // Returns the assets of this activity's own Resources object.
        return assets
    }

    fun toggleImmersiveMode() {
        val binding = getBinding()
        val root = binding.root
        val wasFullScreen = getReaderSettings().isFullScreen
        val toolbar = binding.toolbar
        // Flips the stored full-screen flag and the toolbar together, so onWindowFocusChanged
        // later restores the same state.
        if (wasFullScreen) {
            toolbar.visibility = View.VISIBLE
            getReaderSettings().isFullScreen = false
            ImmersiveMode.applyScreenMode(this, true, root)
        } else {
            toolbar.visibility = View.GONE
            getReaderSettings().isFullScreen = true
            ImmersiveMode.applyScreenMode(this, false, root)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val state = getReaderSettings()
        val orientation = getRequestedOrientation()
        // Only runs when no fixed portrait or landscape orientation was requested.
        val isLocked = orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        if (!isLocked) {
            // Stores whether the new orientation is portrait, then inverts it, so isRotated ends
            // up true for any non-portrait orientation.
            state.isRotated = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
            state.isRotated = !state.isRotated
            // Hands rotation back to the user's setting after the change.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val local = this
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back keeps the default handling, whatever the volume setting is.
            return super.onKeyDown(keyCode, event)
        }
        val preferences = local.getReaderSettings().repository.prefsHolder
        // With volume navigation off, false is returned so volume keys keep their normal
        // behaviour.
        if (!preferences.isVolumeNavigationEnabled()) return false
        if (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
            // With volume navigation on, any key other than volume up or down is consumed without
            // acting.
            if (keyCode != KeyEvent.KEYCODE_VOLUME_UP) return true
            // Volume up goes back one page through the in-page script when the pager is active;
            // otherwise it scrolls the WebView by -500.
            if (local.jsPagerEnabled) {
                val web = local.getBinding().webView
                val js = "doksyTurn(-1)"
                web.evaluateJavascript(js, null)
                return true
            }
            CoroutineLauncher.scrollWebView(-500, local.getBinding().webView)
            return true
        }
        // Volume down goes forward: doksyTurn(1) in pager mode, otherwise a scroll of 500.
        if (local.jsPagerEnabled) {
            val web = local.getBinding().webView
            val js = "doksyTurn(1)"
            web.evaluateJavascript(js, null)
            return true
        }
        CoroutineLauncher.scrollWebView(500, local.getBinding().webView)
        return true
    }

    override fun onResume() {
        val local = this
        // Premium users get the ad frame hidden on each resume, which also covers a purchase made
        // while the screen was in the background.
        if (AdHelper.isPremium(local)) {
            val adFrame = local.getBinding().flAd
            adFrame.visibility = View.GONE
        }
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val local = this
        // Each focus change re-applies the stored full-screen mode and toolbar visibility, because
        // focus changes can bring the system bars back.
        val fullScreen = local.getReaderSettings().isFullScreen
        val binding = local.getBinding()
        val root = binding.root
        val toolbar = binding.toolbar
        if (fullScreen) {
            ImmersiveMode.applyScreenMode(local, false, root)
            toolbar.visibility = View.GONE
        } else {
            ImmersiveMode.applyScreenMode(local, true, root)
            toolbar.visibility = View.VISIBLE
        }
    }
}
