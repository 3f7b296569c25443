/*
 * Hosts an office-document reader whose word-processing, slide and spreadsheet views come from
 * MainControl, and builds the screen around it: toolbar, search bar, page chip, slide thumbnail
 * strip, sheet tab bar, page scroller, ad containers and a convert-to-PDF progress overlay.
 * Control starts in inflateBinding, which builds the SearchViewHolder. It then runs setupPrimary,
 * onDocumentReady and openDocument, which reads the file path, sets up window insets, preferences
 * and ads, and loads the document model in the background. After that the engine calls back
 * through the IMainFrame overrides (openFileFinish, changePage, changeZoom, drawPageNumber,
 * doActionEvent, error). Those callbacks share docModel, mainControl, pageCount,
 * pendingPageIndexValue and the view model's currentPage and isFullScreen. Conversion runs from
 * onConvertRequested through startConversion into renderWordPages or renderSlidesToImages.
 */
package unnamed

import android.animation.LayoutTransition
import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.BaseInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ViewBinding
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.other.common.picture.PictureKit
import arr.pdfreader.documentreader.other.officereader.beans.AToolsbar
import arr.pdfreader.documentreader.other.pg.control.PGControl
import arr.pdfreader.documentreader.other.pg.control.Presentation
import arr.pdfreader.documentreader.other.res.ResKit
import arr.pdfreader.documentreader.other.simpletext.control.IWord
import arr.pdfreader.documentreader.other.ss.control.ExcelView
import arr.pdfreader.documentreader.other.ss.control.SSControl
import arr.pdfreader.documentreader.other.system.IMainFrame
import arr.pdfreader.documentreader.other.system.MainControl
import arr.pdfreader.documentreader.other.system.beans.pagelist.APageListItem
import arr.pdfreader.documentreader.other.system.beans.pagelist.APageListView
import arr.pdfreader.documentreader.other.wp.control.WPControl
import arr.pdfreader.documentreader.other.wp.control.Word
import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerExternalActivity
import arr.pdfreader.documentreader.view.customviews.DoksyPageScroller
import arr.pdfreader.documentreader.view.customviews.DoksySheetTabBar
import com.google.android.material.chip.Chip
import java.io.File
import java.util.Locale
import java.util.Vector
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import pdf.pdfreader.pdfviewer.alldocumentreader.R

/**
 * Abstract viewer screen that also serves as the engine's main frame, so the engine reads its
 * settings from the many fixed-value overrides below.
 */
abstract class DocViewerBaseActivity : OpsManagerActivity<ViewBinding>(), IMainFrame {
    companion object {
        const val INITIAL_STATE = 0

        /** Read by merged code only to make sure this class is initialised. */
        const val DEFAULT_FLAG = 0

        /**
         * Shows a string resource in the search result toast. If the toast is already visible the
         * call returns at once, so a second message that arrives while one is on screen is
         * dropped, not queued. The runnable posted 1500 ms later acts on the same view.
         */
        fun showTemporaryMessage(z: SearchViewHolder, i: Int) {
            val view = z.searchResultToast
            if (view.visibility == 0) {
                return
            }
            view.setText(i)
            view.visibility = 0
            view.postDelayed(DispatchRunnable3(view, 13), 1500L)
        }
    }

    var isFullScreenRequested = false
    @JvmField
    var filePath: String? = null

    @JvmField
    var isConvertPending = false

    @JvmField
    var pendingConvert = false

    /**
     * Rebuilt by every setupPresentationStrip call and released in dispose and onDestroy. The
     * adapter is only valid while this helper is alive.
     */
    var thumbnailHelper: SlideThumbnailHelper? = null
    var thumbnailAdapter: SlideThumbAdapter? = null

    /**
     * Guards finish so that ReaderSession.release runs only once, even if finish is called again.
     */
    var isFinishCalled = false
    /**
     * Bottom navigation inset in pixels, read by updateBottomPadding and by the list-inset rule in
     * animateChromeVisibility.
     */
    var bottomInset = 0
    var unusedFlag = false
    /**
     * True from startConversion until the conversion ends. onConvertRequested returns at once
     * while it is set, so a second tap cannot launch a second job.
     */
    var isConverting = false

    @JvmField
    var docModel: DocModel? = null
    @JvmField
    var mainControl: MainControl? = null

    /**
     * Built on first access. LazyThreadSafetyMode.NONE uses no locking, so the first read must not
     * race across threads; getViewModel is the usual entry point.
     */
    val viewModelHolder: Lazy<StateHolder> =
        lazy(LazyThreadSafetyMode.NONE) { DelegatingSupplier(this, 12)() as StateHolder }
    var writeLogEnabled = true
    /**
     * Handler that holds the delayed hide of the zoom chip scheduled by changeZoom.
     */
    val zoomHandler: Handler by lazy { SimpleFactory(5)() as Handler }
    val pageChipController: PageChipController by lazy { DocViewerProvider(this, 6)() as PageChipController }
    /**
     * Kept as one instance so that changeZoom can remove the earlier delayed post before
     * scheduling a new one.
     */
    val hideZoomRunnable = DispatchRunnable2(this, 9)
    /**
     * Last zoom percent shown. Starting at -1 means the first changeZoom call always updates the
     * chip, because a rounded percent is never -1 for positive zoom.
     */
    var currentZoom = -1
    /**
     * Number of pages or slides. openFileFinish sets it to the slide count for slide documents and
     * to 1 for sheets. A value above 1 turns on the page chip and the page scroller.
     */
    @JvmField
    var pageCount = 1
    @JvmField
    val pageListConfig = PageListConfig(25).apply { items = emptyList<Any>() }
    @JvmField
    val pageListState = PageListState(19, false).apply { items = emptyList<Any>() }
    @JvmField
    val paneState = PaneState(0)
    /**
     * Read through isNightMode. Being lazy, the value is computed once and stays fixed for the
     * activity's lifetime.
     */
    val nightModeHolder: Lazy<Boolean> = lazy { DocViewerProvider(this, 7)() as Boolean }
    /**
     * Registered with the back dispatcher in setupBackPressed. onSupportNavigateUp goes through
     * the same dispatcher.
     */
    val backPressedCallback = BackPressHandler(this, 4)
    @JvmField
    val pendingPageIndex = AtomicInteger(-1)
    /**
     * Zero-based page waiting to be jumped to after layout, or -1 for none. restoreSavedPage sets
     * it and applyPendingPage consumes it. A touch-down after opening, or switching to flow
     * layout, cancels it. While it is 0 or more, updatePageChipState saves nothing.
     */
    var pendingPageIndexValue = -1
    /**
     * Set in openFileFinish. Until then, touches do not cancel a pending page jump.
     */
    var isFileOpened = false

    /**
     * Makes the status and navigation bars visible through an insets controller bound to the root
     * view. openDocument, fullScreen and onWindowFocusChanged call it when the view model is not
     * in full screen.
     */
    fun setSystemBarsImmersive() {
        val window = getWindow()
        val root = (this.getBinding() as SearchViewHolder).root
        WindowInsetsControllerCompat(window, root).show(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Passing null sets the overlay to GONE (8) and leaves its old text. Any other string makes it
     * VISIBLE (0) and replaces the text.
     */
    fun setProgressText(text: String?) {
        val progress = (this.getBinding() as SearchViewHolder).convertProgress
        progress.root.visibility = if (text != null) 0 else 8
        if (text != null) {
            progress.progressText.text = text
        }
    }

    /**
     * Jumps to the saved page only when the index lies in 0..pageCount-1 and the Word view is in
     * root type 2. For example, a pending value of 4 with 10 pages sends the page action with 4.
     * The pending value is cleared before the action, so a throwing action is reported once and
     * not retried. Both Exception and Error are caught.
     */
    fun applyPendingPage() {
        val pageIndex = pendingPageIndexValue
        if (pageIndex !in 0..<this.pageCount) {
            return
        }
        val word = this.getWordView()
        val word1 = word as? Word
        val word2: Word = word1 ?: return
        if (word2.currentRootType != 2) {
            return
        }
        pendingPageIndexValue = -1
        try {
            val mainControl = this.mainControl
            if (mainControl != null) {
                mainControl.actionEvent(805306370, pageIndex)
            }
        } catch (exception: Exception) {
            DebugLog.report(this, exception.localizedMessage)
        } catch (error: Error) {
            DebugLog.report(this, error.localizedMessage)
        }
    }

    /**
     * Inflates the viewer layout and looks up every required child. `id` always holds the ID of
     * the lookup in progress. When any lookup returns null, its `return@run` leaves the block
     * early and the failure below names that ID.
     */
    override fun inflateBinding(): ViewBinding? {
        val view = layoutInflater.inflate(R.layout.activity_doc_viewer, null, false)
        var id = R.id.btn_clear_text
        run {
            val btnClearText = AppUtils3.findViewInChildren(R.id.btn_clear_text, view) as AppCompatImageView? ?: return@run
            id = R.id.btnConvert
            val btnConvert = AppUtils3.findViewInChildren(R.id.btnConvert, view) as LinearLayout? ?: return@run
            id = R.id.chip_toast
            val chipToast = AppUtils3.findViewInChildren(R.id.chip_toast, view) as Chip? ?: return@run
            id = R.id.color_overlay
            val colorOverlay = AppUtils3.findViewInChildren(R.id.color_overlay, view) ?: return@run
            id = R.id.convertBar
            val convertBar = AppUtils3.findViewInChildren(R.id.convertBar, view) as LinearLayout? ?: return@run
            id = R.id.convertProgress
            val convertProgressView = AppUtils3.findViewInChildren(R.id.convertProgress, view) ?: return@run
            // The progress include is wrapped in its own binding, so setProgressText can reach its
            // root and its text view.
            val convertProgress = ScanProgressBinding.bind(convertProgressView)
            id = R.id.divider_1
            val divider1 = AppUtils3.findViewInChildren(R.id.divider_1, view) ?: return@run
            id = R.id.docLayout
            val docLayout = AppUtils3.findViewInChildren(R.id.docLayout, view) as ConstraintLayout? ?: return@run
            // The inflated root is cast to ConstraintLayout; a different root type throws
            // ClassCastException here.
            val root = view as ConstraintLayout
            id = R.id.et_search
            val etSearch = AppUtils3.findViewInChildren(R.id.et_search, view) as AppCompatEditText? ?: return@run
            id = R.id.fl_ad
            val flAd = AppUtils3.findViewInChildren(R.id.fl_ad, view) as FrameLayout? ?: return@run
            id = R.id.fl_ad_top
            val flAdTop = AppUtils3.findViewInChildren(R.id.fl_ad_top, view) as FrameLayout? ?: return@run
            id = R.id.imageViewBack
            val imageViewBack = AppUtils3.findViewInChildren(R.id.imageViewBack, view) as AppCompatImageView? ?: return@run
            id = R.id.imageViewMode
            val imageViewMode = AppUtils3.findViewInChildren(R.id.imageViewMode, view) as AppCompatImageView? ?: return@run
            id = R.id.imageViewMore
            val imageViewMore = AppUtils3.findViewInChildren(R.id.imageViewMore, view) as AppCompatImageView? ?: return@run
            id = R.id.imageViewSearch
            val imageViewSearch = AppUtils3.findViewInChildren(R.id.imageViewSearch, view) as AppCompatImageView? ?: return@run
            id = R.id.imageViewShare
            val imageViewShare = AppUtils3.findViewInChildren(R.id.imageViewShare, view) as AppCompatImageView? ?: return@run
            id = R.id.iv_search_arrow_backward
            val ivSearchArrowBackward =
                AppUtils3.findViewInChildren(R.id.iv_search_arrow_backward, view) as AppCompatImageView? ?: return@run
            id = R.id.iv_search_arrow_forward
            val ivSearchArrowForward =
                AppUtils3.findViewInChildren(R.id.iv_search_arrow_forward, view) as AppCompatImageView? ?: return@run
            id = R.id.officeView
            val officeView = AppUtils3.findViewInChildren(R.id.officeView, view) as LinearLayout? ?: return@run
            id = R.id.page_count_text_view
            val pageCountTextView = AppUtils3.findViewInChildren(R.id.page_count_text_view, view) as TextView? ?: return@run
            id = R.id.pageScroller
            val pageScroller = AppUtils3.findViewInChildren(R.id.pageScroller, view) as DoksyPageScroller? ?: return@run
            id = R.id.pdfChip
            val pdfChip = AppUtils3.findViewInChildren(R.id.pdfChip, view) as AppCompatImageView? ?: return@run
            id = R.id.reader_spotlight_view
            val spotlightView = AppUtils3.findViewInChildren(R.id.reader_spotlight_view, view) ?: return@run
            // The spotlight and splash includes are bound through SplashScreenBinding helpers
            // instead of plain lookups.
            val readerSpotlightView = SplashScreenBinding.bindSpotlight(spotlightView)
            id = R.id.rvSlideStrip
            val rvSlideStrip = AppUtils3.findViewInChildren(R.id.rvSlideStrip, view) as RecyclerView? ?: return@run
            id = R.id.search_icons_divider
            val searchIconsDivider = AppUtils3.findViewInChildren(R.id.search_icons_divider, view) ?: return@run
            id = R.id.search_result_toast
            val searchResultToast = AppUtils3.findViewInChildren(R.id.search_result_toast, view) as TextView? ?: return@run
            id = R.id.sheetTabBar
            val sheetTabBar = AppUtils3.findViewInChildren(R.id.sheetTabBar, view) as DoksySheetTabBar? ?: return@run
            id = R.id.splashLayout
            val splashView = AppUtils3.findViewInChildren(R.id.splashLayout, view) ?: return@run
            val splashLayout = SplashScreenBinding.bindSplash(splashView)
            id = R.id.toolbar
            val toolbar = AppUtils3.findViewInChildren(R.id.toolbar, view) as ConstraintLayout? ?: return@run
            id = R.id.toolbarTitle
            val toolbarTitle = AppUtils3.findViewInChildren(R.id.toolbarTitle, view) as TextView? ?: return@run
            id = R.id.tv_search_count
            val tvSearchCount = AppUtils3.findViewInChildren(R.id.tv_search_count, view) as AppCompatTextView? ?: return@run
            id = R.id.viewerOptionsGroup
            val viewerOptionsGroup = AppUtils3.findViewInChildren(R.id.viewerOptionsGroup, view) as Group? ?: return@run
            id = R.id.viewer_search_et_views_group
            val viewerSearchEtViewsGroup =
                AppUtils3.findViewInChildren(R.id.viewer_search_et_views_group, view) as Group? ?: return@run
            id = R.id.viewer_search_icons_group
            val viewerSearchIconsGroup =
                AppUtils3.findViewInChildren(R.id.viewer_search_icons_group, view) as Group? ?: return@run
            // The root view is passed twice: once as the binding root and once in the slot that
            // the rest of the class reads as rootLayout.
            return SearchViewHolder(
                root, btnClearText, btnConvert, chipToast,
                colorOverlay, convertBar, convertProgress, divider1, docLayout,
                root, etSearch, flAd, flAdTop, imageViewBack,
                imageViewMode, imageViewMore, imageViewSearch, imageViewShare, ivSearchArrowBackward,
                ivSearchArrowForward, officeView, pageCountTextView, pageScroller,
                pdfChip, readerSpotlightView, rvSlideStrip, searchIconsDivider, searchResultToast, sheetTabBar,
                splashLayout, toolbar, toolbarTitle, tvSearchCount, viewerOptionsGroup,
                viewerSearchEtViewsGroup, viewerSearchIconsGroup
            )
        }
        // Reached only when a lookup above returned null. getResourceName turns the remembered ID
        // into a readable resource name for the message.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    /**
     * Collects the current reader settings and opens the viewer options dialog. Background index,
     * brightness and keep-screen-on come from the shared preference store, with defaults 0, -2f
     * and false. Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE. The boolean after the
     * options is true when either a Word view or a Presentation exists.
     */
    fun showViewerOptions() {
        val docType: Byte = docModel?.docType ?: 0
        val isLandscape = resources.configuration.orientation == 2
        val hasWordContent = getWordView() != null
        val hasPresentationContent = getPresentation() != null

        DocDialogs.showViewerOptions(
            this,
            ViewerOptions(
                isHorizontalReading(),
                false,
                ResultUtils.getPreferenceStore(this).sharedPreferences.getInt("doksy_pdf_bg_index", 0),
                ResultUtils.getPreferenceStore(this).sharedPreferences.getFloat("doksy_pdf_brightness", -2f),
                getViewModel().repository.isNightMode(docType),
                ResultUtils.getPreferenceStore(this).sharedPreferences.getBoolean("doksy_pdf_keep_screen_on", false),
                isLandscape,
                pageCount
            ),
            hasWordContent || hasPresentationContent,
            false,
            DocViewerAction(this, 3),
            DocViewerAction(this, 4),
            OptionToggleAction(this, 0),
            DocViewerAction(this, 5),
            DocTypeAction(this, docType),
            DocViewerAction(this, 6),
            SimpleFactory(4),
            DocViewerProvider(this, 2)
        )
    }

    /**
     * Returns null unless the engine's app control is a PGControl.
     */
    fun getPresentation(): Presentation? {
        val mainControl = this.mainControl
        val pGControl = mainControl?.appControl as? PGControl
        return pGControl?.pgView
    }

    /**
     * Registers the back callback against this activity's lifecycle, then wires every toolbar,
     * spotlight, search and page-chip click. The search field gets an editor action listener, a
     * text watcher and a plain click listener.
     */
    override fun setupBackPressed(binding: ViewBinding) {
        val z = binding as SearchViewHolder
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        ClickHelper.set(z.imageViewBack, DocViewerClick(this, 0))
        ClickHelper.set(z.btnConvert, DocViewerClick(this, 1))
        ClickHelper.set(z.pdfChip, DocViewerClick(this, 2))
        ClickHelper.set(z.imageViewShare, BindingClick(this, z, 3))
        ClickHelper.set(z.imageViewMore, BindingClick(this, z, 4))
        ClickHelper.set(z.imageViewMode, DocViewerClick(this, 3))

        val y = z.readerSpotlightView
        ClickHelper.set(y.accessoryView, BindingClick(this, z, 5))
        ClickHelper.set(y.primaryTextView, BindingOnlyClick(z, 1))

        ClickHelper.set(z.pageCountTextView, DocViewerClick(this, 4))
        ClickHelper.set(z.imageViewSearch, BindingClick(this, z, 6))
        ClickHelper.set(z.btnClearText, BindingClick(z, this))

        val k = z.etSearch
        k.setOnEditorActionListener(SearchActionListener(z, this, 1))
        k.addTextChangedListener(EditTextWatcher(z, this, 2))

        k.setOnClickListener(BindingOnlyClick(z, 0))

        ClickHelper.set(z.ivSearchArrowBackward, BindingClick(this, z, 1))
        ClickHelper.set(z.ivSearchArrowForward, BindingClick(this, z, 2))
    }

    /**
     * Needs a document model and either a Word view or a Presentation. The Word view wins, and the
     * Presentation is looked up only when there is no Word view. An IWord that is not a Word
     * counts as missing. Otherwise the conversion fails at once. The task runs in lifecycleScope,
     * so it is cancelled when the activity is destroyed.
     */
    fun startConversion() {
        val model = docModel ?: run { showConvertFailed(); return }
        val word = getWordView()
        val word1 = word as? Word
        val presentation = if (word1 == null) getPresentation() else null
        if (word1 == null && presentation == null) {
            showConvertFailed()
            return
        }
        isConverting = true
        isConvertPending = false
        setProgressText(getString(R.string.doksy_converting))
        lifecycleScope.launch(block = ConvertToPdfTask(this, word1, presentation, model))
    }

    suspend fun renderSlidesToImages(presentation: Presentation, cacheDir: File): ArrayList<Any> {
        // Wait up to 20 seconds for the reader to finish loading the slides.
        val waitStart = System.currentTimeMillis()
        // Polls every 150 ms for at most 20000 ms while the reader reports it is not finished.
        // When mainControl or its reader is null, the comparison with false fails and the wait
        // ends at once.
        while (mainControl?.reader?.isReaderFinish == false && System.currentTimeMillis() - waitStart < 20000L) {
            delay(150L)
        }
        // At least one slide is always requested. A slide count of 0 still asks for slide 1, and a
        // missing bitmap throws, which aborts the whole conversion.
        val total = presentation.realSlideCount.coerceAtLeast(1)
        val pages = ArrayList<Any>(total)
        for (i in 1..total) {
            setProgressText(getString(R.string.doksy_converting_pages, i, total))
            val bitmap = presentation.getThumbnail(i, 2f)
                ?: throw IllegalStateException("slide $i did not render")
            pages.add(saveBitmapToFile(bitmap, File(cacheDir, "slide_$i.jpg")))
            // yield after each slide lets cancellation take effect and lets the UI apply the
            // progress text between slow renders.
            yield()
        }
        return pages
    }

    /**
     * Renders every page at scale 2f, with picture drawing forced on and the paper colour set to
     * -1. The finally block restores both global settings even when a page fails or the coroutine
     * is cancelled. A page count of 0 still renders page 1.
     */
    suspend fun renderWordPages(word: Word, cacheDir: File): ArrayList<Any> {
        val pageCount = word.pageCount.coerceAtLeast(1)
        val pictureKit = PictureKit.instance()
        val wasDrawing = pictureKit.isDrawPictrue
        pictureKit.isDrawPictrue = true
        val pages = ArrayList<Any>(pageCount)

        // Pages are rendered on white paper; the previous colour is restored afterwards.
        val previousPaperColor = MainControl.paperColor
        MainControl.paperColor = -1
        try {
            for (i in 1..pageCount) {
                setProgressText(getString(R.string.doksy_converting_pages, i, pageCount))
                val bitmap = word.pageToImage(i, 2f) ?: throw IllegalStateException("page $i did not render")
                pages.add(saveBitmapToFile(bitmap, File(cacheDir, "page_$i.jpg")))
                yield()
            }
        } finally {
            pictureKit.isDrawPictrue = wasDrawing
            MainControl.paperColor = previousPaperColor
        }
        return pages
    }

    /**
     * Writes the bitmap on the IO dispatcher, then records its size as half the pixel size times
     * 0.75; a 1190×1684 bitmap gives 446.25×631.5. The bitmap is recycled here, so callers must
     * not use it afterwards.
     */
    suspend fun saveBitmapToFile(bitmap: Bitmap, file: File): RenderedPage {
        withContext(Dispatchers.IO, BitmapWriteBlock(file, bitmap, 7))

        val page = RenderedPage(file, bitmap.width / 2f * 0.75f, bitmap.height / 2f * 0.75f)
        bitmap.recycle()
        return page
    }

    /**
     * Opens the document screen. It hides the splash and reads the file path. It sets up ads, the
     * eye-protection overlay, keep-screen-on, brightness, paper colour, edge-to-edge insets and
     * the bar state. Finally it either loads the model in the background or finishes when there is
     * no path.
     */
    fun openDocument() {
        val z = this.getBinding() as SearchViewHolder
        val adTop = z.flAdTop

        DebugLog.log(z, "ShareOrOpenWith --> Start Doc Work")
        z.splashLayout.rootView.visibility = 8
        z.docLayout.visibility = 0
        // The convert bar is shown only when isNightMode() is true.
        z.convertBar.visibility = if (isNightMode()) 0 else 8

        // Only the external-entry subclass takes this branch. It places a native ad at the top or
        // bottom, and it reads the intent only when no path was set before.
        if (this is DocViewerExternalActivity) {

            val adType = AdConfigType.NATIVE_INTENT_READER
            val adManager = AdManager.INSTANCE
            var adContainer: FrameLayout = z.flAd
            // A top placement moves the ad into the top container and refreshes that container's
            // visibility before loading.
            if (DivAdUtils.isTopPlacement(adType)) {
                DivAdUtils.updateVisibilityOnChange(adTop)
                adContainer = adTop
            }
            AdManager.loadNativeOrBanner(adManager, this@DocViewerBaseActivity, adType, adContainer, null, null, null, null, 248)
            if (this.filePath == null) {
                val intent = this.getIntent()
                if (intent != null) {
                    val intent1 = this.getIntent()
                    this.filePath = if (intent1 != null) {
                        // A VIEW intent takes the path of its data URI, or "" when there is none,
                        // which makes the final check finish the activity. Other intents use the
                        // "file_path" extra, which may be null.
                        if (intent1.action == "android.intent.action.VIEW") {
                            intent1.data?.path ?: ""
                        } else {
                            intent1.getStringExtra("file_path")
                        }
                    } else {
                        null
                    }
                    intent.getBooleanExtra("from_shortcut", false)
                }
                DebugLog.log(z, "ShareOrOpenWith --> External File Path = ${this.filePath}")
            }
            Log.d(
                "jkhfs897fjksfs",
                "here is called DocView DocViewerExternalActivity ${this.filePath} -> ${this.docModel?.docType}"
            )
        } else {
            DivAdUtils.showReaderNativeAd(this, z.flAd, adTop)

            val intent = this.getIntent()
            // The file-back interstitial is shown unless the launching intent says one was already
            // shown while the file opened. A missing intent also shows it.
            if (intent == null || !intent.getBooleanExtra(
                    "file_open_inter_shown",
                    false
                )
            ) {
                val adManager = AdManager.INSTANCE
                val adType = AdConfigType.INTER_FILE_BACK
                adType.adConfig.setFullScreenAdLoadingLayout(R.layout.layout_ad_loading)
                // The call takes the finish step's default (nothing to do), which the manager runs when no ad is loaded.
                AdManager.showInterstitial(adManager, this, adType, null, null, null, ResultProvider2 { Unit }, 4)
            }

            // The internal branch always reads the path from the intent again, replacing any
            // earlier value.
            val intent1 = this.getIntent()
            if (intent1 != null) {
                val intent2 = this.getIntent()
                this.filePath = if (intent2 != null) {
                    if (intent2.action == "android.intent.action.VIEW") {
                        intent2.data?.path ?: ""
                    } else {
                        intent2.getStringExtra("file_path")
                    }
                } else {
                    null
                }
                intent1.getBooleanExtra("from_shortcut", false)
            }
            DebugLog.log(z, "ShareOrOpenWith --> Internal File Path = ${this.filePath}")
            Log.d(
                "jkhfs897fjksfs",
                "here is called DocView DocViewerBaseActivity ${this.filePath} -> ${this.docModel?.docType}"
            )
        }

        // eye protection overlay visible or gone
        z.colorOverlay.visibility =
            if (this.getViewModel().repository.prefsHolder.store.sharedPreferences.getBoolean("key_read_eye_protect", false)) 0 else 8
        // Keep-screen-on and brightness use the same preference keys and defaults as the options
        // dialog, so this screen opens in the state the dialog shows.
        z.root.keepScreenOn = ResultUtils.getPreferenceStore(this).sharedPreferences.getBoolean("doksy_pdf_keep_screen_on", false)

        AppUtils2.setScreenBrightness(this, ResultUtils.getPreferenceStore(this).sharedPreferences.getFloat("doksy_pdf_brightness", -2f))

        updatePaperColor()
        // Draws behind the system bars with transparent bar colours. The insets listeners below
        // then pad the toolbar, slide strip, sheet tab bar and convert bar themselves. The float
        // passed to each bottom listener differs per bar.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false)
        getWindow().statusBarColor = 0
        getWindow().navigationBarColor = 0
        val layout = (this.getBinding() as SearchViewHolder).toolbar
        ViewCompat.setOnApplyWindowInsetsListener(layout, ActivityInsetsListener(this, 15))
        ViewCompat.setOnApplyWindowInsetsListener(
            (this.getBinding() as SearchViewHolder).rvSlideStrip,
            BottomInsetsListener(this, 8.0f)
        )
        ViewCompat.setOnApplyWindowInsetsListener(
            (this.getBinding() as SearchViewHolder).sheetTabBar,
            BottomInsetsListener(this, 0.0f)
        )
        ViewCompat.setOnApplyWindowInsetsListener(
            (this.getBinding() as SearchViewHolder).convertBar,
            BottomInsetsListener(this, 18.0f)
        )
        (this.getBinding() as SearchViewHolder).flAd.addOnLayoutChangeListener(DocLayoutChangeListener(this, 0))
        (this.getBinding() as SearchViewHolder).officeView.addOnLayoutChangeListener(DocLayoutChangeListener(this, 1))
        // A true isFullScreen calls setSystemBarsVisible, which hides the bars. Otherwise the bars
        // are shown.
        if (this.getViewModel().isFullScreen) {
            this.setSystemBarsVisible()
        } else {
            this.setSystemBarsImmersive()
        }
        // Posted, so it runs after the toolbar's first layout has been queued.
        z.toolbar.post(DispatchRunnable2(this, 10))
        val path = filePath
        if (path != null && path.isNotEmpty()) {
            DebugLog.log(z, "ShareOrOpenWith --> File exists get doc model from db or media store")
            // The document model is resolved off the main thread. DocLoadCallback receives the
            // result together with the binding.
            runInBackground(path, getViewModel(), DocLoadCallback(z, this))
        } else {
            finish()
        }
    }

    /**
     * Entry point from the base screen's set-up. It hands over to the overridable onDocumentReady.
     */
    override fun setupPrimary(zr: ViewBinding) {
        onDocumentReady(zr as SearchViewHolder)
    }

    // The screen's view set-up hook. DocViewerExternalActivity starts its splash here; the base
    // viewer has nothing more to set up (the document opens from setupPrimary), so it does
    // nothing instead of the host's permission-text set-up.
    override fun setupPermissionText(zr: ViewBinding) {
    }

    /**
     * Open so a subclass can run its own steps first. The base version only opens the document.
     */
    open fun onDocumentReady(z: SearchViewHolder) {
        DebugLog.log(z, "ShareOrOpenWith --> Start Doc Work From DocViewerBaseActivity")
        openDocument()
    }

    /**
     * Branches on whether the search field is visible and posts the matching task on the field, so
     * the work runs after the current event has been handled.
     */
    fun toggleSearchPanel(z: SearchViewHolder) {
        val k = z.etSearch
        if (k.visibility == 0) {
            k.post(DispatchTask(z, this, k, 5))
            return
        }
        k.post(CursorSwapTask(z, k, 15))
    }

    /**
     * The start page comes from the view model, with negative values turned into 0. The engine's
     * dark flag is true only when isNightMode() is false and the repository marks this doc type as
     * dark. The new control is stored before it is returned.
     */
    fun createMainControl(): MainControl {
        val i = getViewModel().currentPage.takeIf { it >= 0 } ?: 0
        val useDarkMode = (!isNightMode() && getViewModel().repository.isNightMode(docModel?.docType ?: 0))
        val mainControl = MainControl(this, null, i, useDarkMode)
        this.mainControl = mainControl
        return mainControl
    }

    /**
     * Saves page state first, then refreshes the chip and the scroller. The scroller is enabled
     * only for a Word view that is not in night mode, reads vertically and has more than one page.
     * With currentPage 0 and 12 pages, the chip string is formatted with 1 and 12.
     */
    fun updatePageChip() {
        updatePageChipState()
        val z = getBinding() as SearchViewHolder
        z.pageScroller.setEnabledForDocument(getWordView() != null && !isNightMode() && !isHorizontalReading() && pageCount > 1)
        if (pageCount > 1) {
            val string =
                getString(R.string.doksy_page_chip_count, getViewModel().currentPage + 1, pageCount)
            z.pageCountTextView.visibility = 0
            val x = this.pageChipController
            x.text = string
            // When a hide is already pending, only the text changes, and the chip is not shown
            // again.
            if (x.pendingHide == null) {
                x.show()
            }
            this.pageChipController.setFilePath(filePath)

            // While the spotlight preference is on (default true) and the spotlight is not
            // visible, a LayoutTransition is set on the root layout and hideSpotLight is called
            // with true. The same page string goes into the spotlight's secondary text.
            if (this.getViewModel().repository.prefsHolder.store.sharedPreferences.getBoolean("show_viewer_spot_light_view", true)) {
                val y = z.readerSpotlightView
                val c2 = y.secondaryTextView
                val d = y.rootView
                c2.text = string

                if (d.visibility != 0) {
                    z.rootLayout.layoutTransition = LayoutTransition()
                    hideSpotLight(
                        true,
                        this.getViewModel(),
                        d,
                        y.contentView
                    )
                }
            }
        }
    }

    /**
     * Builds this screen's own sheet tabs for doc type 1 when an ExcelView exists. It removes the
     * engine's sheet bar and fills the tab container with one inflated tab per sheet name from the
     * engine. Without a sheet view or with no names, the bar is hidden.
     */
    fun updateSheetTabs() {
        val bar = (this.getBinding() as SearchViewHolder).sheetTabBar
        val excelView = getExcelView()
        val currentSheet = docModel
        if (currentSheet?.docType != 1.toByte() || excelView == null) {
            bar.visibility = 8
            return
        }
        excelView.removeSheetBar()
        @Suppress("UNCHECKED_CAST")
        val sheetNames = mainControl?.getActionValue(1073741826, null) as? Vector<Any>
        val titles: List<String> = sheetNames?.map { it.toString() } ?: emptyList()
        if (titles.isEmpty()) {
            bar.visibility = 8
            return
        }
        // The ExcelView index is one-based here, so 1 is subtracted and the result clamped into
        // range. Index 0 becomes tab 0, and index 5 with 3 sheets becomes tab 2.
        val firstZeroBased = (excelView.currentViewIndex - 1).coerceIn(0, titles.size - 1)
        bar.tabListener = DocViewerAction(this, 2)
        val tabContainer = bar.tabContainer
        tabContainer.removeAllViews()
        // Reset before selectTab, so the selection below always applies even if the same index was
        // selected before the rebuild.
        bar.selectedIndex = -1
        val inflater = LayoutInflater.from(bar.context)
        titles.forEachIndexed { index: Int, title: String ->
            val tab = inflater.inflate(R.layout.item_doksy_sheet_tab, tabContainer, false) as TextView
            tab.text = title
            tab.setOnClickListener(SheetTabClick(index, bar))
            tabContainer.addView(tab)
        }
        bar.selectTab(firstZeroBased)
        bar.visibility = 0
        // Chrome offsets depend on the bar's measured height, so they are applied now only if the
        // bar is already laid out. Otherwise they wait for a layout-change listener.
        if (bar.isLaidOut && !bar.isLayoutRequested) {
            animateChromeVisibility(!getViewModel().isFullScreen, false)
        } else {
            bar.addOnLayoutChangeListener(LayoutReadyListener(this, 6))
        }
    }

    /**
     * Shows a horizontal slide thumbnail strip for doc type 2 when a Presentation exists and
     * isNightMode() is false. Every call first releases the previous helper, so the strip never
     * keeps a helper tied to an old presentation.
     */
    fun setupPresentationStrip() {
        val z = (this.getBinding() as SearchViewHolder).rvSlideStrip
        thumbnailHelper?.release()
        thumbnailHelper = null
        thumbnailAdapter = null
        val presentation = getPresentation()
        if (docModel?.docType != 2.toByte() || presentation == null || isNightMode()) {
            z.adapter = null
            z.visibility = 8
            return
        }
        // The tile width is 56 dp in pixels; at density 2.75 it is 154 px.
        val tileWidth = (resources.displayMetrics.density * 56f).roundToInt()
        val helper = SlideThumbnailHelper(presentation, tileWidth)
        val adapter = SlideThumbAdapter(helper, PdfViewerCallback(presentation, 6))
        // The adapter's slide count is forced to pageCount, so the strip and the page chip agree
        // on the number of slides.
        if (adapter.slideCount != this.pageCount) {
            adapter.slideCount = this.pageCount
            adapter.notifyDataSetChanged()
        }
        val i = getViewModel().currentPage.takeIf { it >= 0 } ?: 0
        adapter.setSelectedPosition(i)
        this.thumbnailHelper = helper
        this.thumbnailAdapter = adapter
        // The layout manager is created only once, and later rebuilds reuse it.
        if (z.layoutManager == null) {
            z.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        }
        z.setAdapter(adapter)
        z.visibility = 0
        // Initial centring needs the strip's width, so scrolling waits for layout when the strip
        // is not laid out yet.
        if (z.isLaidOut && !z.isLayoutRequested) {
            animateChromeVisibility(!getViewModel().isFullScreen, false)
            scrollToPage(adapter.getSelectedPosition(), false)
        } else {
            z.addOnLayoutChangeListener(StripLayoutListener(this, adapter, 1))
        }
    }

    /**
     * Scrolls the slide strip to a position. Positions outside the adapter's range are ignored,
     * and so are calls while the strip is not idle (scrollState 0), so user scrolling is not
     * interrupted.
     */
    fun scrollToPage(position: Int, smooth: Boolean) {
        val slideStrip = (this.getBinding() as SearchViewHolder).rvSlideStrip
        val linearLayoutManager =
            slideStrip.layoutManager as? LinearLayoutManager ?: return
        val adapter = thumbnailAdapter ?: return
        val helper = thumbnailHelper ?: return
        if (position !in 0..<adapter.slideCount || slideStrip.scrollState != 0) return
        if (smooth) {
            val smoothScroller: RecyclerView.SmoothScroller =
                CenterSmoothScroller((slideStrip.getContext()), 2)
            smoothScroller.targetPosition = position
            linearLayoutManager.startSmoothScroll(smoothScroller)
        } else {
            // The offset centres the tile: the tile is 60 dp times the helper scale, and the
            // offset is half of what is left of the padded width, never below 0. A width of 1080,
            // no padding, density 3 and scale 1 give a 180 px tile and an offset of 450.
            val tilePx = (slideStrip.resources.displayMetrics.density * 60f * helper.scale).roundToInt()
            val padding = ((slideStrip.width - slideStrip.paddingStart - slideStrip.paddingEnd - tilePx) / 2)
            linearLayoutManager.scrollToPositionWithOffset(position, if (padding < 0) 0 else padding)
        }
    }

    /**
     * Connects the fast page scroller only for a Word view that is not in night mode and reads
     * vertically. Otherwise its position source is cleared and it is disabled. It stays disabled
     * for single-page documents.
     */
    fun setupPageScroller() {
        val w1 = (this.getBinding() as SearchViewHolder).pageScroller
        val word = getWordView()
        val min = word != null && !isNightMode() && !isHorizontalReading()
        if (!min) {
            w1.setPositionSource(null)
            w1.setEnabledForDocument(false)
            return
        }
        // The scroller is drawn dark when the repository marks the doc type as dark, or else when
        // the saved background index is 4.
        val readerDark = if (!getViewModel().repository.isNightMode(docModel?.docType ?: 0)) {
            getSharedPreferences(packageName + "_preferences", 0).getInt("doksy_pdf_bg_index", 0) == 4
        } else {
            true
        }
        w1.setReaderDark(readerDark)
        w1.setFirstStopAnchor((this.getBinding() as SearchViewHolder).pageCountTextView)
        w1.setVisibleArea(ScrollerCallback(this, w1))
        w1.setPositionSource(DocViewerProvider(this, 1))
        w1.setOnSeek(DocViewerAction(this, 1))
        w1.setOnDragging(ScrollerCallback(w1, this))
        w1.setEnabledForDocument(pageCount > 1)
    }

    fun getExcelView(): ExcelView? {
        val mainControl = this.mainControl
        val sSControl = mainControl?.appControl as? SSControl
        return sSControl?.view as? ExcelView
    }

    /**
     * Slides and other documents have separate preference keys in the default preferences file.
     * Slides default to horizontal reading and everything else defaults to vertical.
     */
    fun isHorizontalReading(): Boolean {
        if (docModel?.docType == 2.toByte()) {
            val sharedPreferences = getSharedPreferences(packageName + "_preferences", 0)
            return sharedPreferences.getBoolean("doksy_slides_horizontal", true)
        }
        val sharedPreferences = getSharedPreferences(packageName + "_preferences", 0)
        return sharedPreferences.getBoolean("doksy_pdf_horizontal", false)
    }

    override fun updateToolsbarStatus() {
    }

    /**
     * Only a page above 0 needs a jump, so page 0 and negative values leave nothing pending.
     */
    fun restoreSavedPage() {
        val i = getViewModel().currentPage.takeIf { it > 0 }
        pendingPageIndexValue = i ?: -1
    }

    /**
     * Shows or hides the toolbar and the chrome around it, directly or with 220 ms animations that
     * decelerate when showing and accelerate when hiding. It moves the toolbar and divider, the
     * page chip, the search toast, the top ad, the document view and the bottom bars. It also
     * updates the bottom inset of the page list.
     */
    fun animateChromeVisibility(show: Boolean, animated: Boolean) {
        val binding = getBinding() as SearchViewHolder
        val officeView = binding.officeView
        val divider = binding.divider1
        val slideStrip = binding.rvSlideStrip
        val adTop = binding.flAdTop
        val toolbar = binding.toolbar
        // The chrome height is the toolbar height, or its measured height before layout, plus the
        // divider height. With a toolbar of 168 and a divider of 3, offset is 171, and hiding
        // moves the toolbar to -171.
        var offset = (toolbar.height.takeIf { it > 0 } ?: toolbar.measuredHeight).toFloat() + divider.height
        val chromeTranslation = if (show) 0f else -offset
        val insets = ViewCompat.getRootWindowInsets((this.getBinding() as SearchViewHolder).root)
        // The status bar top inset comes from the root insets. Before insets exist, the toolbar's
        // top padding is used. The top ad is padded by this amount so its content clears the
        // status bar.
        val statusInset = insets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top
            ?: (this.getBinding() as SearchViewHolder).toolbar.paddingTop
        if (adTop.paddingTop != statusInset) {
            adTop.setPadding(0, statusInset, 0, 0)
        }
        // When shown, the top ad sits below the chrome minus the status inset; with offset 171 and
        // inset 72 that is 99. When hidden it goes back to 0.
        val adTranslation = if (show) (offset - statusInset) else 0f
        val contentVisible = (this.getBinding() as SearchViewHolder).flAdTop.visibility == 0 &&
                (this.getBinding() as SearchViewHolder).flAdTop.childCount > 0
        // From here on, offset is the content offset. With a top ad it is the ad's offset; without
        // one it is the chrome height when shown and 0 when hidden.
        if (contentVisible) {
            offset = adTranslation
        } else if (!show) {
            offset = 0f
        }
        val interpolator: BaseInterpolator = if (show) DecelerateInterpolator() else AccelerateInterpolator()
        listOf(toolbar, divider).forEach { chrome: View ->
            chrome.animate().cancel()
            if (!animated) {
                chrome.translationY = chromeTranslation
                chrome.alpha = if (show) 1f else 0f
            } else {
                chrome.animate().translationY(chromeTranslation).alpha(if (show) 1f else 0f).setDuration(220L)
                    .setInterpolator(interpolator).start()
            }
        }

        val chromeHeight = toolbar.height.takeIf { it > 0 } ?: toolbar.measuredHeight
        // Chip position: with a top ad it is the ad height plus the content offset minus the
        // chrome height. When shown without an ad it is 0. When hidden it rises by the chrome
        // height less its top padding; 168 and 72 give -96.
        val chipTranslation = when {
            contentVisible -> adTop.height + offset - chromeHeight
            show -> 0f
            else -> -(chromeHeight - toolbar.paddingTop).toFloat()
        }

        val pageCountView = binding.pageCountTextView
        if (!animated) pageCountView.setTranslationY(chipTranslation) else {
            pageCountView.animate().translationY(chipTranslation).setDuration(220L).setInterpolator(interpolator).start()
        }

        binding.searchResultToast.translationY = if (!contentVisible) 0f else chipTranslation

        adTop.animate().cancel()
        if (!animated) adTop.setTranslationY(adTranslation) else {
            adTop.animate().translationY(adTranslation).setDuration(220L).setInterpolator(interpolator).start()
        }

        officeView.animate().cancel()
        // The list whose inset changes is the slide list when the strip is visible, or else the
        // Word print-mode list when the Word view is in root type 2.
        val listView: APageListView? = if (slideStrip.visibility == 0) {
            getPresentation()?.printMode?.listView
        } else {
            null
        }
        val psv: APageListView? = listView ?: run {
            val word1 = getWordView() as? Word
            val word2: Word = word1 ?: return@run null
            if (word2.currentRootType == 2) word2.printWord?.listView else null
        }
        val bottomBar = slideStrip.height.takeIf { it > 0 } ?: slideStrip.measuredHeight
        // Bottom inset for the list: 0 when hidden; strip height plus offset beside the strip.
        // Otherwise it is offset plus the nav inset, unless the convert bar or the bottom ad shows,
        // since the ad container already carries that padding.
        val listInset = when {
            !show -> 0
            listView != null -> (bottomBar + offset).roundToInt()
            else -> offset.roundToInt() + if (binding.convertBar.visibility == 0 || hasPageBarContent()) 0 else bottomInset
        }
        // When the inset changes, the current page view and its top are captured before the
        // change. A one-shot pre-draw listener then runs PageAnchorRunnable before the next frame.
        // When the inset is unchanged, only the document view's translation moves.
        if (psv != null && psv.visibleBottomInset != listInset) {
            val currentPageView: APageListItem? = psv.currentPageView
            val top = currentPageView?.top
            psv.visibleBottomInset = listInset

            OneShotPreDrawListener.add(
                officeView,
                PageAnchorRunnable(officeView, currentPageView, top, binding, this, offset, animated, interpolator)
            )
        } else animateContentTranslation(offset, animated, interpolator)
        // Only visible bottom bars move. Hiding slides each one down by its own height and fades
        // it out.
        listOf<ViewGroup>(slideStrip, binding.sheetTabBar).filter { it.visibility == 0 }.forEach { bar: ViewGroup ->
            val height = bar.height.takeIf { it > 0 }?.toFloat() ?: bar.measuredHeight.toFloat()
            val translationY = if (show) 0f else height
            bar.animate().cancel()
            if (!animated) {
                bar.translationY = translationY
                bar.alpha = if (show) 1f else 0f
            } else bar.animate().translationY(translationY).alpha(if (show) 1f else 0f)
                .setDuration(220L).setInterpolator(interpolator).start()
        }
    }

    /**
     * Moves the document view to the given Y offset, immediately or over 220 ms with the caller's
     * interpolator.
     */
    fun animateContentTranslation(offset: Float, animated: Boolean, interpolator: Interpolator) {
        val officeView = (this.getBinding() as SearchViewHolder).officeView
        if (!animated) {
            officeView.translationY = offset
        } else {
            officeView.animate().translationY(offset).setDuration(220L).setInterpolator(interpolator).start()
        }
    }

    // Remembers the current page (and page count) for Word and slide documents.
    fun updatePageChipState() {
        // Skipped in night mode, while a saved page is still waiting to be applied (so early page
        // reports cannot overwrite it) and for doc types other than 0 and 2. The page is stored
        // under the file path itself, with negatives stored as 0. The count is stored under
        // "key_page_count:" plus the path, and only when it is positive.
        val m = docModel ?: return
        if (isNightMode() || pendingPageIndexValue >= 0 || (m.docType != 0.toByte() && m.docType != 2.toByte())) {
            return
        }
        val store = getViewModel().repository.prefsHolder.store
        val path = m.path
        val current = getViewModel().currentPage
        store.putInt(path, if (current < 0) 0 else current)
        if (pageCount > 0) {
            store.putInt("key_page_count:" + m.path, pageCount)
        }
    }

    override fun updateViewImages(list: List<*>) {
    }

    /**
     * Engine callback after the file opens. It places the engine view, adjusts the option buttons
     * per doc type, sets the page count and builds the strip, tabs and scroller. It then posts
     * follow-up runnables. Any exception is logged and swallowed, so later steps are skipped.
     */
    override fun openFileFinish() {
        try {
            val z = this.getBinding() as SearchViewHolder
            val group = z.viewerOptionsGroup
            val uiView: ViewGroup = z.officeView
            val aCenter = z.pdfChip
            DebugLog.log(z, "openFileFinish: called")
            isFileOpened = true
            // The progress overlay stays up while a conversion is running or waiting to start.
            if (!isConverting && !isConvertPending) {
                setProgressText(null)
            }
            uiView.removeAllViews()
            // The engine view replaces whatever the container held and fills it (-1 is
            // MATCH_PARENT on both axes).
            uiView.addView(this.mainControl?.view, LinearLayout.LayoutParams(-1, -1))

            // For doc type 1 the pdfChip ID is removed from the options group's referenced IDs.
            // The group's visibility changes then no longer reach the chip, which stays GONE.
            if (docModel?.docType == 1.toByte()) {
                val referencedIds = group.referencedIds
                val list = ArrayList<Int>()
                for (id in referencedIds) {
                    if (id != R.id.pdfChip) {
                        list.add(id)
                    }
                }
                val array = list.toIntArray()
                group.referencedIds = array
                aCenter.visibility = 8
            } else if (docModel?.docType == 2.toByte()) {
                aCenter.setImageResource(R.drawable.ic_reader_convert_ppt_to_pdf)
            } else if (docModel?.docType == 6.toByte()) {
                aCenter.setImageResource(R.drawable.ic_reader_convert_txt_to_pdf)
            }

            if (!isNightMode()) {
                group.visibility = 0
            }
            // Slide documents take their slide count from the engine, or 1 when it cannot be read,
            // and refresh the chip. Sheets count as one page. Other types keep the current value.
            when (docModel?.docType) {
                2.toByte() -> {
                    val control = this.mainControl?.appControl as? PGControl
                    val slideCount = control?.pgView?.getSlideCount() ?: 1
                    this.pageCount = slideCount
                    updatePageChip()
                }

                1.toByte() -> this.pageCount = 1
            }
            setupPresentationStrip()
            updateSheetTabs()
            setupPageScroller()

            (this.getBinding() as SearchViewHolder).officeView.post(DispatchRunnable2(this, 2))

            // Posted only when a conversion was asked for before the slides existed.
            if (isConvertPending && getPresentation() != null) {
                (this.getBinding() as SearchViewHolder).officeView.post(DispatchRunnable2(this, 3))
            }
        } catch (e1: Exception) {
            AppLogger.e(e1)
        }
    }

    /**
     * Takes the first available view among Word, Presentation and ExcelView. Each one is looked up
     * only when the earlier ones are absent. The refresh is posted on the search count view's
     * queue, and nothing happens when no view exists.
     */
    fun dispatchDocumentAction() {
        val word = getWordView()
        val presentation = if (word == null) getPresentation() else null
        val excelView = if (word == null && presentation == null) getExcelView() else null
        if (word == null && presentation == null && excelView == null) {
            return
        }

        (this.getBinding() as SearchViewHolder).tvSearchCount.post(
            DocumentRefreshTask(this, word, presentation, excelView, 2)
        )
    }

    /**
     * True only when the bottom ad container is visible and actually holds a child view.
     */
    fun hasPageBarContent(): Boolean {
        val l = (this.getBinding() as SearchViewHolder).flAd
        return l.visibility == 0 && l.childCount > 0
    }

    /**
     * The bottom navigation inset pads the ad container only while it shows content. Padding is
     * reset only when it differs, which avoids needless relayouts.
     */
    fun updateBottomPadding() {
        val l = (this.getBinding() as SearchViewHolder).flAd
        val bottomPadding = if (hasPageBarContent()) bottomInset else 0
        if (l.paddingBottom != bottomPadding) {
            l.setPadding(l.paddingLeft, l.paddingTop, l.paddingRight, bottomPadding)
        }
    }

    /**
     * A Word view in root type 1 first gets the layout action that toggleWordFlow sends when flow
     * is off, and conversion waits as pending. Next, `&&` binds tighter than `||`: a Word view
     * with pendingConvert set, or any Presentation, starts at once. Every other case only marks
     * the conversion pending and shows progress.
     */
    fun onConvertRequested() {
        if (isConverting) return
        DivAdUtils.loadInterToolsAd()
        val word1 = getWordView() as? Word
        if (word1?.currentRootType == 1) {

            pendingConvert = false
            isConvertPending = true
            setProgressText(getString(R.string.doksy_converting))
            try {
                mainControl?.actionEvent(805306369, 2)
            } catch (exception: Exception) {
                DebugLog.report(this, exception.localizedMessage)
            } catch (error: Error) {
                DebugLog.report(this, error.localizedMessage)
            }
        } else if (word1 != null && pendingConvert || getPresentation() != null) {
            startConversion()
        } else {

            isConvertPending = true
            setProgressText(getString(R.string.doksy_converting))
        }
    }

    /**
     * Clears both conversion flags, hides the overlay and shows a short toast (duration 0 is
     * LENGTH_SHORT).
     */
    fun showConvertFailed() {
        isConverting = false
        isConvertPending = false
        setProgressText(null)
        Toast.makeText(this, R.string.doksy_word_convert_failed, 0).show()
    }

    /**
     * Switches the Word view between flow and page layout from the saved preference. On first use
     * it writes flow off together with a "cleared" marker, so flow starts disabled once. Flow is
     * never used in night mode, and choosing flow cancels any pending page jump.
     */
    fun toggleWordFlow() {
        if (getWordView() == null) return

        val store = ResultUtils.getPreferenceStore(this)
        if (!store.sharedPreferences.getBoolean("doksy_word_flow_cleared", false)) {
            store.putBoolean("doksy_word_flow_cleared", true)
            store.putBoolean("doksy_word_flow", false)
        }
        val flow =
            !isNightMode() && ResultUtils.getPreferenceStore(this).sharedPreferences.getBoolean("doksy_word_flow", false)
        if (flow) {
            pendingPageIndexValue = -1
        }
        try {
            // Layout action argument: 1 for flow, 2 otherwise.
            mainControl?.actionEvent(805306369, if (flow) 1 else 2)
        } catch (exception: Exception) {
            DebugLog.report(this, exception.localizedMessage)
        } catch (error: Error) {
            DebugLog.report(this, error.localizedMessage)
        }
        (this.getBinding() as SearchViewHolder).officeView.post(DispatchRunnable2(this, 1))
    }

    /**
     * Sets the engine's global paper and tint colours. The tint is reset to 0 first. Night mode
     * uses paper -1. Otherwise the colour is -1 when the repository marks the type as dark or the
     * background index is 4, and the default background colour in all other cases.
     */
    fun updatePaperColor() {
        MainControl.pageTintColor = 0
        if (isNightMode()) {
            MainControl.paperColor = -1
            return
        }
        val c = getViewModel().repository.isNightMode(docModel?.docType ?: 0)
        val backgroundIndex = getSharedPreferences(packageName + "_preferences", 0)
            .getInt("doksy_pdf_bg_index", 0)
        val color = if (c || backgroundIndex == 4) -1 else getDefaultBackgroundColor()
        // Word documents always keep paper -1 and carry the chosen colour as a page tint, or 0
        // when it is -1. Other types take the colour as their paper.
        if (docModel?.docType == 0.toByte()) {
            MainControl.paperColor = -1
            MainControl.pageTintColor = if (color != -1) color else 0
        } else MainControl.paperColor = color
    }

    /**
     * The stored background index is clamped to 0..4, so a stored 7 reads entry 4. The colour
     * array therefore needs at least five entries.
     */
    fun getDefaultBackgroundColor(): Int {
        val ai = DocDialogs.backgroundColors(this)
        val bg = getSharedPreferences(packageName + "_preferences", 0)
            .getInt("doksy_pdf_bg_index", 0).coerceIn(0, 4)
        return ai[bg]
    }

    /**
     * Word uses its own day or night page-gap colour. Other dark documents that are not slides get
     * the dark text colour. Everything else, dark slides included, gets the selected background
     * colour.
     */
    override fun getViewBackground(): Any {
        val dark = getViewModel().repository.isNightMode(docModel?.docType ?: 0)
        if (docModel?.docType == 0.toByte()) {
            return getColor(if (dark) R.color.doksy_word_page_gap_night else R.color.doksy_word_page_gap_day)
        }
        if (dark) {
            val current = docModel
            if (current == null || current.docType != 2.toByte()) {
                return getColor(R.color.app_text_color_black_light)
            }
        }
        return getDefaultBackgroundColor()
    }

    /**
     * Returns null unless the app control is a WPControl whose view implements IWord.
     */
    fun getWordView(): IWord? {
        val mainControl = mainControl
        val wPControl = mainControl?.appControl as? WPControl
        return wPControl?.view as? IWord
    }

    /**
     * Hides the system bars. A swipe from the edge brings them back only for a short time.
     */
    fun setSystemBarsVisible() {
        val controller = WindowInsetsControllerCompat(getWindow(), (this.getBinding() as SearchViewHolder).root)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * The engine reports one-based pages, while the view model keeps them zero-based. Page 3 is
     * stored as 2, and the chip is formatted with 3. The strip then selects and smoothly scrolls
     * to the same index.
     */
    override fun changePage(i: Int) {
        DebugLog.log(this, "Change Page --> $i")
        getViewModel().currentPage = i - 1
        updatePageChipState()
        if (pageCount > 1) {
            val string =
                getString(R.string.doksy_page_chip_count, getViewModel().currentPage + 1, pageCount)
            (this.getBinding() as SearchViewHolder).pageCountTextView.visibility = 0
            val x = this.pageChipController
            x.text = string
            if (x.pendingHide == null) {
                x.show()
            }
        }
        val adapter = thumbnailAdapter
        if (adapter != null) {
            adapter.setSelectedPosition(getViewModel().currentPage)
            scrollToPage(getViewModel().currentPage, true)
        }
    }

    /**
     * Shows zoom as a percentage of a base zoom. Sheets use a fixed base of 2.2. Other views ask
     * the engine, falling back to 1.0 when the call fails or returns no Float. A sheet zoom of 3.3
     * shows "150 %". An unchanged percent does nothing. The chip is hidden 1500 ms after the last
     * change, because each call removes the earlier pending hide.
     */
    override fun changeZoom(f: Float) {
        val baseZoom = if (getExcelView() != null) {
            2.2f
        } else {
            runCatching { mainControl?.getActionValue(536870918, null) as? Float }.getOrNull() ?: 1.0f
        }
        val percent = ((if (baseZoom > 0f) f / baseZoom else f) * 100f).roundToInt()
        if (percent == currentZoom) {
            return
        }
        currentZoom = percent
        val text = "$percent %"
        val chip = (this.getBinding() as SearchViewHolder).chipToast
        chip.text = text
        if (chip.visibility != 0) {
            chip.visibility = 0
        }
        zoomHandler.removeCallbacks(hideZoomRunnable)
        zoomHandler.postDelayed(hideZoomRunnable, 1500L)
    }

    override fun completeLayout() {

        Log.d("doc_file_pages --->", "completeLayout: ")

        // runOnUiThread runs the work at once on the main thread and posts it from any other
        // thread.
        runOnUiThread(DispatchRunnable2(this, 0))
        (this.getBinding() as SearchViewHolder).divider1.visibility = 8
    }

    /**
     * The page scroller sees every touch before normal dispatch. A finger-down after the file has
     * opened cancels any pending page jump, so a user touch wins over the restored position.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        (this.getBinding() as SearchViewHolder).pageScroller.handleTouchEvent(event)
        if (event.actionMasked == 0 && isFileOpened) {
            pendingPageIndexValue = -1
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Disposes any engine toolbar among the container's children before removing them. It then
     * releases the thumbnails, detaches the strip adapter and drops the engine reference.
     */
    override fun dispose() {
        Log.d("DisposeLogs", "Doc Viewer Base Activity: dispose: ")
        val u: ViewGroup = (this.getBinding() as SearchViewHolder).officeView
        val childCount = u.childCount
        for (i in 0 until childCount) {
            val childAt = u.getChildAt(i)
            if (childAt is AToolsbar) {
                childAt.dispose()
            }
        }
        u.removeAllViews()
        thumbnailHelper?.release()
        thumbnailHelper = null
        thumbnailAdapter = null
        (this.getBinding() as SearchViewHolder).rvSlideStrip.adapter = null
        this.mainControl = null
    }

    /**
     * Uses the app's external files directory, or internal storage when external storage is
     * unavailable and the call returns null.
     */
    override fun getTemporaryDirectory(): File {
        return getExternalFilesDir(null) ?: filesDir
    }

    override fun getTopBarHeight(): Int {
        return 0
    }

    override fun getBottomBarHeight(): Int {
        // Only a visible sheet tab bar counts as a bottom bar for the engine.
        return if ((this.getBinding() as SearchViewHolder).sheetTabBar.visibility == 0) (this.getBinding() as SearchViewHolder).sheetTabBar.height else 0
    }

    /**
     * 0 for horizontal reading and 1 for vertical, following isHorizontalReading.
     */
    override fun getPageListViewMovingPosition(): Byte {
        return if (isHorizontalReading()) 0 else 1
    }

    override fun getWordDefaultView(): Byte {
        return 0
    }

    override fun getTXTDefaultEncode(): String {
        return "UTF-8"
    }

    override fun setThumbnail(z: Boolean) {}

    override fun setIgnoreOriginalSize(z: Boolean) {}

    override fun setFindBackForwardState(z: Boolean) {}

    override fun isDrawPageNumber(): Boolean {
        return true
    }

    override fun isChangePage(): Boolean {
        return true
    }

    override fun isThumbnail(): Boolean {
        return false
    }

    override fun isTouchZoom(): Boolean {
        return true
    }

    override fun isZoomAfterLayoutForWord(): Boolean {
        return true
    }

    override fun isIgnoreOriginalSize(): Boolean {
        return true
    }

    override fun isShowZoomingMsg(): Boolean {
        return true
    }

    override fun isShowTXTEncodeDlg(): Boolean {
        return true
    }

    override fun isShowFindDlg(): Boolean {
        return true
    }

    override fun isShowPasswordDlg(): Boolean {
        return true
    }

    override fun isShowProgressBar(): Boolean {
        return true
    }

    override fun showProgressBar(z: Boolean) {}

    override fun isPopUpErrorDlg(): Boolean {
        return true
    }

    override fun isWriteLog(): Boolean {
        return this.writeLogEnabled
    }

    override fun setWriteLog(v: Boolean) {
        this.writeLogEnabled = v
    }

    override fun getAppName(): String {
        return getString(R.string.app_name)
    }

    override fun getLocalString(s: String): String {
        // The `!!` throws NullPointerException when ResKit has no instance or has no string for
        // the key.
        return ResKit.instance()?.getLocalString(s)!!
    }

    /**
     * Engine action hook. Code 20 is accepted at once. The known codes below select a sheet tab,
     * run a search, or step backward or forward through results. Unknown codes return false. An
     * exception is written to the engine's error log and the call still returns true.
     */
    override fun doActionEvent(i: Int, obj: Any?): Boolean {
        if (i == 20) {
            return true
        }
        try {
            when (i) {
                1073741828 -> {
                    val index = obj as? Int
                    if (index != null) {
                        (this.getBinding() as SearchViewHolder).sheetTabBar.selectTab(index)
                    }
                    return true
                }

                788529152 -> {
                    // The query is lowercased with Locale.ROOT and trimmed. A blank query skips
                    // the search and goes straight to the no-results message. Without a
                    // mainControl, the call returns quietly.
                    val query = (obj as String).lowercase(Locale.ROOT).trim()
                    if (!query.isBlank()) {
                        val mainControl = this.mainControl ?: return true
                        val find = mainControl.find
                        // A missing finder, or a search that finds something, ends here. Only a
                        // failed search hides the arrow icons and shows "no results".
                        if (find == null || find.find(query)) {
                            return true
                        }
                    }
                    val z = this.getBinding() as SearchViewHolder
                    z.viewerSearchIconsGroup.visibility = 8
                    showTemporaryMessage(z, R.string.no_results)
                    return true
                }

                788529153 -> {
                    // Comparing with false means a missing finder shows nothing. Only a step that
                    // reports no further match shows "no more results".
                    if (mainControl?.find?.findBackward() == false) {
                        showTemporaryMessage(getBinding() as SearchViewHolder, R.string.no_more_results)
                    }
                    return true
                }

                788529154 -> {
                    if (mainControl?.find?.findForward() == false) {
                        showTemporaryMessage(getBinding() as SearchViewHolder, R.string.no_more_results)
                    }
                    return true
                }

                else -> return false
            }
        } catch (exception: Exception) {
            mainControl?.sysKit?.errorKit?.writerLog(exception)
        }
        return true
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * First access builds the view model through the lazy holder.
     */
    fun getViewModel(): StateHolder {
        return viewModelHolder.value
    }

    /**
     * Releases the reader session only on the first call. Every call still reaches the platform
     * finish.
     */
    override fun finish() {
        if (!isFinishCalled) {
            isFinishCalled = true
            ReaderSession.release()
        }
        super.finish()
    }

    /**
     * Does nothing while the search field is visible. Otherwise it flips the view model's
     * full-screen flag and sets the bars to match. The chrome is animated in when leaving full
     * screen and out when entering it. The Boolean argument is not consulted.
     */
    override fun fullScreen(z: Boolean) {
        if ((this.getBinding() as SearchViewHolder).etSearch.visibility == 0) {
            return
        }
        val wasFullScreen = getViewModel().isFullScreen
        getViewModel().isFullScreen = !wasFullScreen
        if (wasFullScreen) {
            setSystemBarsImmersive()
        } else {
            setSystemBarsVisible()
        }
        animateChromeVisibility(wasFullScreen, true)
    }

    /**
     * Acts only when the requested orientation is neither landscape (0) nor portrait (1). The
     * first assignment is true for a portrait configuration, and the xor with true inverts it, so
     * landscape ends with isRotated true. The request is then set to 2, SCREEN_ORIENTATION_USER.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        if (requestedOrientation != 1 && requestedOrientation != 0) {
            getViewModel().isRotated = configuration.orientation == 1
            getViewModel().isRotated = getViewModel().isRotated xor true
            setRequestedOrientation(2)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateDialog(i: Int): Dialog {
        // Needs a live mainControl; after dispose the `!!` throws.
        val mainControl = this.mainControl!!
        return mainControl.getDialog(this, i)
    }

    /**
     * Releases thumbnails and disposes the engine before the platform teardown.
     */
    override fun onDestroy() {
        Log.d("DisposeLogs", "Doc Viewer Base Activity: onDestroy: ")
        thumbnailHelper?.release()
        thumbnailHelper = null
        thumbnailAdapter = null
        mainControl?.dispose()
        super.onDestroy()
    }

    /**
     * Back (4) goes to the platform. With volume navigation on, volume up (24) moves to the
     * previous page or slide, or scrolls a sheet. Volume down (25) moves to the next page when one
     * exists. Every key is then consumed, even when nothing moved. With volume navigation off,
     * false lets the system handle the key.
     */
    override fun onKeyDown(i: Int, event: KeyEvent?): Boolean {
        if (i == 4) {
            return super.onKeyDown(i, event)
        }
        if (getViewModel().repository.prefsHolder.isVolumeNavigationEnabled()) {
            if (i == 24) {
                if (docModel?.docType == 1.toByte()) {
                    (mainControl?.appControl as? SSControl)?.spreadSheet?.scroll(i)
                    return true
                }
                val i2 = getViewModel().currentPage
                // From page 0 nothing moves, but the key is still consumed.
                if (i2 > 0) {
                    val mainControl = this.mainControl
                    if (mainControl != null) {
                        val control = mainControl.appControl
                        if (control is WPControl) {
                            control.actionEvent(805306370, i2 - 1)
                            return true
                        } else if (control is PGControl) {
                            control.pgView.showSlide(i2 - 1, false)
                            return true
                        } else if (control is SSControl) {
                            control.spreadSheet.scroll(i)
                        }
                    }
                }
            } else if (i == 25) {
                val i3 = getViewModel().currentPage
                mainControl?.appControl?.let {
                    if (it is WPControl) {
                        // The last page or slide is never passed. With 10 pages, volume down works
                        // only up to page index 8.
                        if (i3 < it.wpView.pageCount - 1) {
                            it.actionEvent(805306370, i3 + 1)
                        }
                    } else if (it is PGControl) {
                        if (i3 < it.pgView.slideCount - 1) {
                            it.pgView.showSlide(i3 + 1, false)
                        }
                    } else if (it is SSControl) {
                        it.spreadSheet.scroll(i)
                    }
                }
            }
        } else {
            return false
        }
        return true
    }

    override fun onResume() {
        // Premium users get both ad containers hidden on every resume, before the platform resume
        // runs.
        if (AdHelper.isPremium(this)) {
            (this.getBinding() as SearchViewHolder).flAd.visibility = 8
            (this.getBinding() as SearchViewHolder).flAdTop.visibility = 8
        }
        super.onResume()
    }

    /**
     * Sends Up through the back dispatcher, so the registered back callback handles it just as it
     * handles Back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Each time the window regains focus, the bar state is set again and the chrome is placed
     * without animation to match isFullScreen.
     */
    override fun onWindowFocusChanged(z: Boolean) {
        super.onWindowFocusChanged(z)
        if (!z) {
            return
        }
        if (getViewModel().isFullScreen) {
            setSystemBarsVisible()
        } else {
            setSystemBarsImmersive()
        }
        animateChromeVisibility(!getViewModel().isFullScreen, false)
    }

    override fun onEventMethod(
        view: View,
        motionEvent: MotionEvent,
        motionEvent2: MotionEvent?,
        f: Float, f2: Float,
        b: Byte
    ): Boolean {
        return false
    }

    /**
     * May be called from an engine thread. Only the first call after the stored value goes
     * negative posts work to the UI thread; the others only leave the newest page number for that
     * runnable.
     */
    override fun drawPageNumber(i: Int) {

        if (pendingPageIndex.getAndSet(i) < 0) {
            runOnUiThread(DispatchRunnable2(this, 4))
        }
    }

    /**
     * An engine error hides the progress overlay unless a conversion is running or waiting.
     */
    override fun error(i: Int) {
        if (!isConverting && !isConvertPending) {
            setProgressText(null)
        }
    }

    /**
     * Returns the lazily computed flag, which stays the same for the activity's lifetime.
     */
    fun isNightMode(): Boolean {
        return nightModeHolder.value
    }

}
