/*
 * Edits and exports a scanned identity card. The session's card images are drawn on a paper
 * preview, can be filtered, cropped and rotated, and are then composed onto one A4 JPEG sheet
 * whose file Uri becomes the activity result. The mode field switches among NONE, FILTERS and
 * CROP; tool buttons only act when not converting and in NONE, while the back callback and the
 * panel headers return to NONE. Crop and rotation edits wait per page id in pendingQuads and
 * pendingRotations and reach the session only when the crop panel is confirmed. applyFilter
 * instead writes a filter into the pages at once, and the filters header can undo it from
 * savedFilter. Bitmaps load in cancellable coroutines into two lists kept index-aligned with the
 * page list.
 */
package arr.pdfreader.documentreader.view.activities.scan

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arr.pdfreader.documentreader.util.enums.ToastType
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdf.pdfreader.pdfviewer.alldocumentreader.R
import unnamed.AdConfigType
import unnamed.AdManager
import unnamed.AndroidUtils
import unnamed.ScanFilterAdapter
import unnamed.DebugLog
import unnamed.DocScanClassifier
import unnamed.DocumentScanType
import unnamed.ScanEditMode
import unnamed.AppUtils3
import unnamed.ViewUtils
import unnamed.ShareErrorEvent
import unnamed.FilterType
import unnamed.Identity
import unnamed.OpsManagerActivity
import unnamed.PanelHeaderBinding
import unnamed.ReaderHelper
import unnamed.ScanBitmaps
import unnamed.CardGrid
import unnamed.QuadGeometry
import unnamed.ScanTypeSupplier
import unnamed.ScanIdCardBinding
import unnamed.ScanPage
import unnamed.Arguments

class ScanIdCardActivity : OpsManagerActivity<ScanIdCardBinding>() {

    /**
     * The scan session whose pages are edited here; it is assigned in setupPermissionText, and the
     * screen finishes at once when it has no pages.
     */
    lateinit var cards: ScanSession
    /** The screen's view model (StateHolder, from Koin), made on first use; the id-card export reads its repository. */
    @JvmField val stateLazy: Lazy<Any?> = kotlin.lazy(LazyThreadSafetyMode.NONE, unnamed.DispatchingLambda(this, 11))
    val scanType: DocumentScanType by lazy { ScanTypeSupplier(this, 0).invoke() as DocumentScanType }
    /**
     * Which editing panel is open; NONE means the tool bar is shown and the tools may start.
     */
    var mode = ScanEditMode.NONE
    /**
     * True while the sheet is being built; back, retake, the tools and a second convert tap are
     * ignored meanwhile.
     */
    @JvmField var converting = false
    /** Set once the sheet is made; until then leaving the screen reports the scan as not done. */
    @JvmField var completed = false
    /**
     * Unfiltered page images, one slot per page in page order; a slot stays null until its image
     * loads or when it cannot be decoded.
     */
    val compareBitmaps: MutableList<Bitmap?> = ArrayList()
    /**
     * Filtered page images, aligned by index with compareBitmaps; for ORIGINAL a slot holds the
     * very same instance as compareBitmaps.
     */
    val previewBitmaps: MutableList<Bitmap?> = ArrayList()
    var comparing = false
    @JvmField val filtersAdapter = ScanFilterAdapter(this)
    @JvmField var currentFilter = FilterType.ORIGINAL
    /**
     * The filter in effect when the filters panel opened, so the panel's left button or back can
     * restore it.
     */
    var savedFilter = FilterType.ORIGINAL
    /**
     * Index of the card being cropped; selectCard sets it and clamps nothing itself, so callers
     * pass a valid index.
     */
    var currentIndex = 0
    /**
     * Decoded original file of the card at currentIndex, unrotated; null while it loads, and crop
     * edits are not recorded until it is set.
     */
    var cropBitmap: Bitmap? = null
    /**
     * Uncommitted crop quads by page id, as eight floats (x,y for top-left, top-right,
     * bottom-right, bottom-left) in page pixel coordinates.
     */
    val pendingQuads = HashMap<String, FloatArray>()
    /**
     * Uncommitted rotations by page id, in degrees kept within 0..359 by rotateCurrent.
     */
    val pendingRotations = HashMap<String, Int>()
    var cropJob: Job? = null
    var pagesJob: Job? = null
    /**
     * During conversion back does nothing; in CROP it leaves the crop panel and drops the edits,
     * and in FILTERS it restores savedFilter.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (converting) {
                return
            }
            when (mode) {
                ScanEditMode.CROP -> commitCropEdits(false)
                ScanEditMode.FILTERS -> cancelCropEdits(false)
                else -> finish()
            }
        }
    }

    override fun inflateBinding(): ScanIdCardBinding {
        val view = layoutInflater.inflate(R.layout.activity_scan_idcard, null, false)
        // id always holds the last looked-up view id, so the exception below names the view that
        // was not found.
        var id = R.id.bottomArea
        run {
            // Each lookup that fails leaves the run block and falls through to the throw; the
            // binding is only returned once every view exists.
            if ((AppUtils3.findViewInChildren(id, view) as LinearLayout?) == null) return@run
            id = R.id.btnConvert
            val btnConvert = (AppUtils3.findViewInChildren(id, view) as TextView?) ?: return@run
            id = R.id.cropAuto
            val cropAuto = (AppUtils3.findViewInChildren(id, view) as LinearLayout?) ?: return@run
            id = R.id.cropHeader
            val cropHeaderView = (AppUtils3.findViewInChildren(id, view) as View?) ?: return@run
            val cropHeader = PanelHeaderBinding.bind(cropHeaderView)
            id = R.id.cropLeft
            val cropLeft = (AppUtils3.findViewInChildren(id, view) as LinearLayout?) ?: return@run
            id = R.id.cropPanel
            val cropPanel = (AppUtils3.findViewInChildren(id, view) as LinearLayout?) ?: return@run
            id = R.id.cropRight
            val cropRight = (AppUtils3.findViewInChildren(id, view) as LinearLayout?) ?: return@run
            id = R.id.cropSides
            val cropSides = (AppUtils3.findViewInChildren(id, view) as LinearLayout?) ?: return@run
            id = R.id.cropView
            val cropView = (AppUtils3.findViewInChildren(id, view) as CropView?) ?: return@run
            id = R.id.filtersHeader
            val filtersHeaderView = (AppUtils3.findViewInChildren(id, view) as View?) ?: return@run
            val filtersHeader = PanelHeaderBinding.bind(filtersHeaderView)
            id = R.id.filtersPanel
            val filtersPanel = (AppUtils3.findViewInChildren(id, view) as LinearLayout?) ?: return@run
            id = R.id.ivClose
            val ivClose = (AppUtils3.findViewInChildren(id, view) as ImageView?) ?: return@run
            id = R.id.ivCompare
            val ivCompare = (AppUtils3.findViewInChildren(id, view) as ImageView?) ?: return@run
            id = R.id.ivCropAuto
            val ivCropAuto = (AppUtils3.findViewInChildren(id, view) as ImageView?) ?: return@run
            id = R.id.paper
            val paper = (AppUtils3.findViewInChildren(id, view) as IdCardPaperView?) ?: return@run
            id = R.id.rvFilters
            val rvFilters = (AppUtils3.findViewInChildren(id, view) as RecyclerView?) ?: return@run
            id = R.id.toolCrop
            val toolCrop = (AppUtils3.findViewInChildren(id, view) as LinearLayout?) ?: return@run
            id = R.id.toolFilters
            val toolFilters = (AppUtils3.findViewInChildren(id, view) as LinearLayout?) ?: return@run
            id = R.id.toolRetake
            val toolRetake = (AppUtils3.findViewInChildren(id, view) as LinearLayout?) ?: return@run
            id = R.id.toolsBar
            val toolsBar = (AppUtils3.findViewInChildren(id, view) as LinearLayout?) ?: return@run
            id = R.id.topBar
            val topBar = (AppUtils3.findViewInChildren(id, view) as ConstraintLayout?) ?: return@run
            id = R.id.tvCropAuto
            val tvCropAuto = (AppUtils3.findViewInChildren(id, view) as TextView?) ?: return@run
            id = R.id.tvSideBack
            val tvSideBack = (AppUtils3.findViewInChildren(id, view) as TextView?) ?: return@run
            id = R.id.tvSideFront
            val tvSideFront = (AppUtils3.findViewInChildren(id, view) as TextView?) ?: return@run
            id = R.id.tvTitle
            val tvTitle = (AppUtils3.findViewInChildren(id, view) as TextView?) ?: return@run
            return ScanIdCardBinding(
                view as ConstraintLayout, btnConvert,
                cropAuto, cropHeader, cropLeft, cropPanel, cropRight,
                cropSides, cropView, filtersHeader, filtersPanel, ivClose,
                ivCompare, ivCropAuto, paper, rvFilters, toolCrop,
                toolFilters, toolRetake, toolsBar, topBar,
                tvCropAuto, tvSideBack, tvSideFront, tvTitle
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun setupPrimary(binding: ScanIdCardBinding) {
    }

    override fun setupBackPressed(binding: ScanIdCardBinding) {
        onBackPressedDispatcher.addCallback(this, backCallback)

        binding.ivClose.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.toolRetake.setOnClickListener {
            if (!converting) {
                finish()
            }
        }

        binding.toolFilters.setOnClickListener {
            if (!converting && mode == ScanEditMode.NONE && cards.pages.isNotEmpty()) {
                savedFilter = currentFilter
                mode = ScanEditMode.FILTERS
                updateToolbarVisibility()
            }
        }

        binding.toolCrop.setOnClickListener { startCropMode(0) }

        // The page list is copied before the background work so later session changes do not alter
        // the sheet being built.
        binding.btnConvert.setOnClickListener {
            if (converting) {
                return@setOnClickListener
            }
            converting = true
            val pages = cards.pages.toList()
            lifecycleScope.launch {
                val sheetFile = withContext(Dispatchers.Default) {
                    createSheetFile(pages)
                }
                // converting is cleared on failure too; a null file leaves the user on this screen
                // with nothing else shown.
                converting = false
                if (sheetFile != null) {
                    completed = true
                    setResult(RESULT_OK, Intent().setData(Uri.fromFile(sheetFile)))
                    finish()
                }
            }
        }

        // Holding the compare button shows the unfiltered cards
        binding.ivCompare.setOnTouchListener { _, motionEvent ->
            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    comparing = true
                    refreshPaper()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    comparing = false
                    refreshPaper()
                }
            }
            true
        }

        val headerBinding = binding.filtersHeader
        (headerBinding.leftButton as ImageView).setOnClickListener { cancelCropEdits(false) }
        (headerBinding.rightButton as ImageView).setOnClickListener { cancelCropEdits(true) }

        val headerBinding2 = binding.cropHeader
        (headerBinding2.leftButton as ImageView).setOnClickListener { commitCropEdits(false) }
        (headerBinding2.rightButton as ImageView).setOnClickListener { commitCropEdits(true) }

        binding.cropLeft.setOnClickListener { rotateCurrent(-90) }
        binding.cropRight.setOnClickListener { rotateCurrent(90) }
        // Pending drag edits are saved first so getQuad reflects what the crop view shows before
        // deciding which way to toggle.
        binding.cropAuto.setOnClickListener {
            val page = cards.pages.getOrNull(currentIndex) ?: return@setOnClickListener
            applyCropToCurrent()
            val w = page.width.toFloat()
            val h = page.height.toFloat()
            val fullQuad = floatArrayOf(0.0f, 0.0f, w, 0.0f, w, h, 0.0f, h)
            val detected = page.quad
            // Toggle between the detected card edges and the whole image
            pendingQuads[page.id] =
                if (detected != null && isFullImageQuad(getQuad(page), page)) detected else fullQuad
            updatePaperCrop(page)
        }
        binding.tvSideFront.setOnClickListener { selectCard(0) }
        binding.tvSideBack.setOnClickListener { selectCard(1) }
    }

    override fun setupPermissionText(binding: ScanIdCardBinding) {
        val rvFilters = binding.rvFilters
        // The classifier is initialised before the session is read; pages are needed before any
        // view setup, so an empty session finishes without it.
        DocScanClassifier.init(applicationContext)
        cards = Identity.instance.getSession(DebugLog.getSessionKey(this))
        if (cards.pages.isEmpty()) {
            finish()
            return
        }
        binding.tvTitle.setText(scanType.labelRes)
        binding.paper.setOnCardTap { index -> startCropMode(index as Int) }
        rvFilters.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvFilters.adapter = filtersAdapter
        (binding.filtersHeader.title as TextView).setText(R.string.doksy_scan_filters)
        (binding.cropHeader.title as TextView).setText(R.string.doksy_scan_crop)
        rebuildPaperCards()
        val placement = AdConfigType.INTER_TOOLS
        placement.settings.setFullScreenAdLoadingLayout(R.layout.layout_ad_loading)
        AdManager.loadInterstitial(AdManager.INSTANCE, this, placement)
    }

    /**
     * Leaves crop mode. With showImage false all pending crops and rotations are dropped; with
     * true they are validated and written into the session, and an invalid quad keeps the panel
     * open.
     */
    fun commitCropEdits(showImage: Boolean) {
        // The card on screen may have drag changes not yet in pendingQuads; they must be stored
        // before the edited list is built.
        applyCropToCurrent()
        if (showImage) {
            // Only pages with a pending quad or rotation are checked and copied; untouched pages
            // keep their session entry.
            val edited = cards.pages.filter {
                pendingQuads.containsKey(it.id) || pendingRotations.containsKey(it.id)
            }
            if (edited.any { !AndroidUtils.quadLooksValid(getQuad(it)) }) {
                val type = ToastType.SCAN_CROP_INVALID
                val isEdit = Arguments.matchesPrefix(type, "EDIT_", false)
                ViewUtils.runOnMainThread(this, ShareErrorEvent(1, type, isEdit))
                // Returning here skips the clearing below, so crop mode and the pending edits
                // survive for the user to correct.
                return
            }
            for (page in edited) {
                val pageCopy = ScanPage.copy(page, null, getQuad(page), getRotation(page), null, null, null, 897)
                // A copy whose cache key is unchanged is not written back, avoiding a replace when
                // the edit changed nothing that the key covers.
                if (pageCopy.cacheKey != page.cacheKey) {
                    cards.replacePage(cards.indexOfPath(page.id), pageCopy)
                }
            }
            cards.saveSession()
        }
        // Cancelling the decode job stops a late result from writing cropBitmap after the panel
        // closed.
        cropJob?.cancel()
        cropBitmap = null
        pendingQuads.clear()
        pendingRotations.clear()
        mode = ScanEditMode.NONE
        binding.cropView.visibility = View.GONE
        binding.paper.visibility = View.VISIBLE
        showEditorChrome()
        // The preview is only reloaded when edits may have been written; a discard leaves the
        // earlier bitmaps in place.
        if (showImage) {
            rebuildPaperCards()
        }
    }

    /**
     * Leaves filter mode; false restores the filter saved on entry through applyFilter, true keeps
     * the current one. Either way the session is saved.
     */
    fun cancelCropEdits(restoreOriginal: Boolean) {
        if (!restoreOriginal) {
            applyFilter(savedFilter)
        }
        cards.saveSession()
        mode = ScanEditMode.NONE
        showEditorChrome()
    }

    /**
     * Runs on Dispatchers.Default. Builds a white A4 sheet at the first resolution in SHEET_DPIS
     * that fits in memory, draws each page into its grid cell, and writes it as a JPEG at quality
     * 90. Returns null if a page cannot be rendered, the JPEG cannot be written, or every
     * resolution runs out of memory.
     */
    fun createSheetFile(pages: List<ScanPage>): File? {
        // Try each resolution in turn, falling back to the next one when memory runs out
        for (dpi in SHEET_DPIS) {
            // A4 sheet size in inches
            val sheetWidth = (8.267716f * dpi).roundToInt()
            // At 300 dpi this gives 2480 x 3508 pixels, about 34.8 MB as ARGB_8888; at 200 dpi
            // 1654 x 2339.
            val sheetHeight = (dpi * 11.692914f).roundToInt()
            val sheet = try {
                Bitmap.createBitmap(sheetWidth, sheetHeight, Bitmap.Config.ARGB_8888)
            } catch (e: OutOfMemoryError) {
                continue
            }
            try {
                val canvas = Canvas(sheet)
                canvas.drawColor(-1)
                val paint = Paint(3)
                // One rectangle per page, indexed like pages; the layout depends on scanType and
                // the page count.
                val rects = CardGrid.arrange(scanType, pages.size, sheetWidth.toFloat(), sheetHeight.toFloat())
                for ((index, page) in pages.withIndex()) {
                    val rectF = rects[index]
                    // The page is rendered with its stored filter, with the cell's longer side as
                    // the size it is fitted to.
                    val scaled = ScanBitmaps.renderPageFit(
                        page,
                        max(rectF.width(), rectF.height()).roundToInt(),
                        page.filter
                    ) ?: return null
                    // Uniform scale that fits the bitmap inside the cell and keeps its aspect;
                    // e.g. a 1000x700 bitmap in a 1000x600 cell scales by 0.857 to 857x600,
                    // centred with blank margins left and right.
                    val minOf = min(rectF.width() / scaled.width, rectF.height() / scaled.height)
                    val halfWidth = scaled.width * minOf / 2.0f
                    val halfHeight = scaled.height * minOf / 2.0f
                    val dst = RectF(
                        rectF.centerX() - halfWidth,
                        rectF.centerY() - halfHeight,
                        rectF.centerX() + halfWidth,
                        rectF.centerY() + halfHeight
                    )
                    canvas.drawBitmap(scaled, null as Rect?, dst, paint)
                    scaled.recycle()
                }
                // The output file's name comes from the session with the "sheet" tag; its folder
                // is created in case it does not exist yet.
                val output = ScanSession.createPageFile(cards, "sheet")
                output.parentFile?.mkdirs()
                // A false return from compress deletes the partial file so no broken sheet is left
                // behind.
                if (!FileOutputStream(output).use { out -> sheet.compress(Bitmap.CompressFormat.JPEG, 90, out) }) {
                    output.delete()
                    return null
                }
                return output
            } catch (e: OutOfMemoryError) {
                // retried at the next, lower resolution
            } finally {
                // The sheet bitmap is recycled on every exit from this attempt, including the
                // early returns and the memory error.
                sheet.recycle()
            }
        }
        return null
    }

    /**
     * The quad to use for a page: a pending edit first, then the page's stored quad, else the
     * whole image rectangle in page pixel coordinates.
     */
    fun getQuad(sk: ScanPage): FloatArray {
        var floatArray: FloatArray? = pendingQuads[sk.id]
        if (floatArray == null) {
            floatArray = sk.quad
            if (floatArray == null) {
                val w = sk.width.toFloat()
                val h = sk.height.toFloat()
                return floatArrayOf(0.0f, 0.0f, w, 0.0f, w, h, 0.0f, h)
            }
        }
        return floatArray
    }

    /**
     * A pending rotation wins over the page's stored one.
     */
    fun getRotation(sk: ScanPage): Int {
        val integer = pendingRotations[sk.id]
        return integer ?: sk.rotation
    }

    suspend fun applyFilter(
        bitmap: Bitmap,
        sk: ScanPage,
        filterType: FilterType
    ): Bitmap {
        // ORIGINAL returns the same bitmap instance; other filters build a new one off the main
        // thread.
        return if (filterType == FilterType.ORIGINAL) bitmap
        else withContext(Dispatchers.Default) { ScanBitmaps.applyFilter(bitmap, filterType, sk) }
    }

    /**
     * applyFilter in the continuation-passing form ScanBitmapSuspendLambda calls it in: the filtered
     * bitmap, or COROUTINE_SUSPENDED (completion then gets the bitmap).
     */
    fun processBitmap(bitmap: Bitmap, sk: ScanPage, filterType: FilterType, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { applyFilter(bitmap, sk, filterType) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Shows the normal tool bar and compare button and hides both editing panels.
     */
    fun showEditorChrome() {
        val inScanBinding = binding
        inScanBinding.topBar.visibility = View.VISIBLE
        inScanBinding.toolsBar.visibility = View.VISIBLE
        inScanBinding.filtersPanel.visibility = View.GONE
        inScanBinding.cropPanel.visibility = View.GONE
        inScanBinding.ivCompare.visibility = View.VISIBLE
    }

    /** The page's image at full size without a filter (the compare view's bitmap); null when it cannot be read. */
    fun loadPageBitmap(page: ScanPage): Bitmap? =
        ScanBitmaps.renderPageFit(page, max(page.width, page.height), FilterType.ORIGINAL)

    /**
     * Reloads every card preview: null slots are laid out first so the paper shows placeholders at
     * once, then each original is decoded on IO, filtered and shown one card at a time. A page
     * that cannot be decoded keeps its null slot.
     */
    fun rebuildPaperCards() {
        // The previous job is cancelled so it cannot write into the lists that are cleared and
        // rebuilt below.
        pagesJob?.cancel()
        val list = cards.pages.toList()
        compareBitmaps.clear()
        previewBitmaps.clear()
        for (index in list.indices) {
            compareBitmaps.add(null)
            previewBitmaps.add(null)
        }
        refreshPaper()
        pagesJob = lifecycleScope.launch {
            for ((index, page) in list.withIndex()) {
                val original = withContext(Dispatchers.IO) {
                    ScanBitmaps.renderPageFit(page, max(page.width, page.height), FilterType.ORIGINAL)
                } ?: continue
                compareBitmaps[index] = original
                previewBitmaps[index] = applyFilter(original, page, page.filter)
                refreshPaper()
            }
        }
    }

    /**
     * Opens the crop panel on the given card, clamped into range; e.g. index 5 with two pages
     * opens card 1. Pending edits are cleared first, so earlier discarded edits never return.
     */
    fun startCropMode(preferredIndex: Int) {
        if (!converting && mode == ScanEditMode.NONE) {
            if (cards.pages.isNotEmpty()) {
                mode = ScanEditMode.CROP
                pendingQuads.clear()
                pendingRotations.clear()
                updateToolbarVisibility()
                binding.paper.visibility = View.INVISIBLE
                binding.cropView.visibility = View.VISIBLE
                selectCard(preferredIndex.coerceIn(0, cards.pages.size - 1))
            }
        }
    }

    /**
     * Stores the crop view's handles as the current card's pending quad. The view works on the
     * rotated bitmap, so the points are rotated back by 360 - rotation in the rotated frame, then
     * scaled from the decoded bitmap up to page pixels.
     */
    fun applyCropToCurrent() {
        if (mode != ScanEditMode.CROP) {
            return
        }
        val skVar = cards.pages.getOrNull(currentIndex) ?: return
        val bitmap = cropBitmap ?: return
        val rotation = getRotation(skVar)
        // At 90 or 270 degrees the shown frame swaps width and height; e.g. a 3000x2000 bitmap is
        // shown as 2000x3000.
        val frameWidth = if (rotation % 180 != 0) bitmap.height else bitmap.width
        val frameHeight = if (rotation % 180 != 0) bitmap.width else bitmap.height
        val shownQuad = binding.cropView.quad
        // A copy is passed so the view's own array is not handed to rotatePoints.
        val quad =
            AndroidUtils.rotatePoints(shownQuad.copyOf(shownQuad.size), frameWidth.toFloat(), frameHeight.toFloat(), 360 - rotation)
        // The decoded file may differ in size from the page's recorded width; e.g. page width 4000
        // and bitmap width 2000 give a scale of 2.
        val scale = skVar.width.toFloat() / bitmap.width
        val pageId = skVar.id
        val floatsResize = FloatArray(8) { i -> quad[i] * scale }
        pendingQuads[pageId] = floatsResize
    }

    /**
     * Writes the filter into every page whose filter differs, then re-renders the previews from
     * the unfiltered originals, loading any original not yet in compareBitmaps.
     */
    fun applyFilter(filterType: FilterType) {
        cards.pages.toList().forEachIndexed { i, skVar ->
            if (skVar.filter != filterType) {
                cards.replacePage(i, ScanPage.copy(skVar, null, null, 0, filterType, null, null, 849))
            }
        }
        // A running preview load is cancelled so it cannot put images with the old filter into
        // previewBitmaps after this job.
        pagesJob?.cancel()
        val list = cards.pages.toList()
        pagesJob = lifecycleScope.launch {
            for ((index, page) in list.withIndex()) {
                // Filters are always applied to the unfiltered original; cards whose original is
                // not loaded yet load it here first.
                val original = compareBitmaps.getOrNull(index)
                    ?: withContext(Dispatchers.IO) { loadPageBitmap(page) }
                        ?.also { compareBitmaps[index] = it }
                    ?: continue
                previewBitmaps[index] = applyFilter(original, page, page.filter)
                refreshPaper()
            }
        }
    }

    /**
     * Points the paper at the unfiltered list while the compare button is held, else at the
     * filtered list; the list itself is shared, not copied.
     */
    fun refreshPaper() {
        val paper = binding.paper
        paper.type = scanType
        paper.bitmaps = if (comparing) compareBitmaps else previewBitmaps
        paper.layoutCards()
        paper.invalidate()
    }

    /**
     * Switches the crop panel to another card. Out-of-range indices are ignored; the current
     * card's edits are saved before cropBitmap is cleared, and the new original is decoded on IO.
     */
    fun selectCard(index: Int) {
        val b = cards.pages
        if (index !in b.indices) {
            return
        }
        applyCropToCurrent()
        cropBitmap = null
        currentIndex = index
        val k = binding
        // The side tabs are only shown when there is more than one card and the crop panel is
        // open.
        k.cropSides.visibility =
            if (cards.pages.size > 1 && mode == ScanEditMode.CROP) View.VISIBLE else View.GONE
        val primary = getColor(R.color.doksy_on_primary)
        val text = getColor(R.color.doksy_text_primary)
        // Index 0 is the front tab and 1 the back tab; any higher index highlights neither.
        k.tvSideFront.isSelected = currentIndex == 0
        k.tvSideBack.isSelected = currentIndex == 1
        k.tvSideFront.setTextColor(if (currentIndex == 0) primary else text)
        k.tvSideBack.setTextColor(if (currentIndex == 1) primary else text)
        val skVar = b[index]
        // Cancelling the earlier decode keeps a slow result for the previous card from landing on
        // the new one.
        cropJob?.cancel()
        cropJob = lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                BitmapFactory.decodeFile(skVar.original)
            } ?: return@launch
            cropBitmap = bitmap
            updatePaperCrop(skVar)
        }
    }

    /**
     * Shows a card in the crop view: the page-space quad is scaled to the decoded bitmap, the
     * bitmap is rotated by the page's rotation, and the points are turned with it. Does nothing
     * until cropBitmap has loaded.
     */
    fun updatePaperCrop(sk: ScanPage) {
        val bitmap = cropBitmap ?: return
        val rotation = getRotation(sk)
        val ratio = bitmap.width.toFloat() / sk.width
        val floatsResize = FloatArray(8) { i -> getQuad(sk)[i] * ratio }
        // mod keeps the angle positive, e.g. -90 becomes 270.
        val mod = rotation.mod(360)
        val bitmap2 =
            if (mod == 0) bitmap else Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                Matrix().apply { postRotate(mod.toFloat()) },
                true
            )
        val cropView = binding.cropView
        val fRotatePoints =
            AndroidUtils.rotatePoints(
                floatsResize,
                bitmap.width.toFloat(),
                bitmap.height.toFloat(),
                rotation
            )
        cropView.bitmap = bitmap2
        cropView.quad = fRotatePoints.copyOf(8)
        // -1 clears any handle that was being dragged on the previous image.
        cropView.activeHandle = -1
        cropView.updateMatrix()
        cropView.invalidate()
        // The label offers auto crop while the whole image is used and no crop otherwise, matching
        // the cropAuto toggle.
        val fullImage = isFullImageQuad(getQuad(sk), sk)
        binding.tvCropAuto.setText(if (fullImage) R.string.doksy_scan_auto_crop else R.string.doksy_scan_no_crop)
        binding.ivCropAuto.setImageResource(if (fullImage) R.drawable.ic_scan_crop else R.drawable.ic_scan_no_crop)
    }

    /**
     * Hides the normal chrome and shows only the panel for the current mode; the top bar is
     * INVISIBLE so it keeps its layout space.
     */
    fun updateToolbarVisibility() {
        val k = binding
        k.topBar.visibility = View.INVISIBLE
        k.toolsBar.visibility = View.GONE
        k.filtersPanel.visibility = if (mode == ScanEditMode.FILTERS) View.VISIBLE else View.GONE
        k.cropPanel.visibility = if (mode == ScanEditMode.CROP) View.VISIBLE else View.GONE
        k.ivCompare.visibility = View.GONE
    }

    /**
     * Turns the current card by delta degrees, keeping the result in 0..359; e.g. 0 turned by -90
     * is stored as 270. Current handle edits are saved first, in unrotated page coordinates.
     */
    fun rotateCurrent(delta: Int) {
        val skVar = cards.pages.getOrNull(currentIndex) ?: return
        applyCropToCurrent()
        pendingRotations[skVar.id] = (getRotation(skVar) + delta).mod(360)
        updatePaperCrop(skVar)
    }

    companion object {
        /**
         * Tried in order from the highest resolution down; 200 dpi is only used when the 300 dpi
         * sheet runs out of memory.
         */
        val SHEET_DPIS = intArrayOf(300, 200)

        /** The when-mappings the Java callers read (ordinal to case, 1-based). */
        @JvmField val ID_TABLE = IntArray(FilterType.values().size) { it + 1 }
        @JvmField val SCAN_MAPPING = IntArray(DocumentScanType.values().size) { it + 1 }
        @JvmField val VALUES = IntArray(FilterType.values().size) { it + 1 }

        /** True when the quad covers the whole page, within half a percent of its larger side. */
        fun isFullImageQuad(quad: FloatArray, sk: ScanPage): Boolean {
            // e.g. a 4000x3000 page gives a tolerance of 20 pixels on every coordinate.
            val width = sk.width.toFloat()
            val height = sk.height.toFloat()
            val ref = floatArrayOf(0.0f, 0.0f, width, 0.0f, width, height, 0.0f, height)
            val tolerance = max(sk.width, sk.height) * 0.005f
            return (0 until 8).all { abs(quad[it] - ref[it]) <= tolerance }
        }
    }
}
