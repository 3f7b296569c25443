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
import androidx.viewbinding.ViewBindings
import arr.pdfreader.documentreader.util.enums.ToastType
import java.io.File
import java.io.FileOutputStream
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
import unnamed.CardAdapter
import unnamed.DebugLog
import unnamed.DocScanClassifier
import unnamed.DocumentScanType
import unnamed.EditMode
import unnamed.EventBus
import unnamed.FilterType
import unnamed.Identity
import unnamed.OpsManagerActivity
import unnamed.PanelHeaderBinding
import unnamed.ReaderHelper
import unnamed.ScanFilters
import unnamed.ScanIdCardBinding
import unnamed.ScanPage
import unnamed.SheetLayout
import unnamed.ToastMessage
import unnamed.ToastTypeUtils

class ScanIdCardActivity : OpsManagerActivity<ScanIdCardBinding>() {

    lateinit var cards: ScanSession
    val scanType: DocumentScanType by lazy { DocumentScanType.fromExtra(intent) }
    var mode = EditMode.NONE
    var isConverting = false
    val compareBitmaps: MutableList<Bitmap?> = ArrayList()
    val previewBitmaps: MutableList<Bitmap?> = ArrayList()
    var comparing = false
    val filterAdapter = CardAdapter(this)
    var currentFilter = FilterType.ORIGINAL
    var savedFilter = FilterType.ORIGINAL
    var currentIndex = 0
    var cropBitmap: Bitmap? = null
    val pendingQuads = HashMap<String, FloatArray>()
    val pendingRotations = HashMap<String, Int>()
    var cropJob: Job? = null
    var pagesJob: Job? = null
    /**
     * Back is ignored while a sheet is being built. In crop mode it discards pending crop edits;
     * in filters mode it reverts to the filter saved on entry.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isConverting) {
                return
            }
            when (mode) {
                EditMode.CROP -> commitCropEdits(false)
                EditMode.FILTERS -> cancelCropEdits(false)
                else -> finish()
            }
        }
    }

    /**
     * id always holds the last looked-up resource, so the exception below names the first required
     * view that is missing from the layout.
     */
    override fun inflateBinding(): ScanIdCardBinding {
        val view = layoutInflater.inflate(R.layout.activity_scan_idcard, null, false)
        var id = R.id.bottomArea
        run {
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) return@run
            id = R.id.btnConvert
            val btnConvert = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.cropAuto
            val cropAuto = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.cropHeader
            val cropHeaderView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            val cropHeader = PanelHeaderBinding.bind(cropHeaderView)
            id = R.id.cropLeft
            val cropLeft = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.cropPanel
            val cropPanel = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.cropRight
            val cropRight = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.cropSides
            val cropSides = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.cropView
            val cropView = ViewBindings.findChildViewById<CropView>(view, id) ?: return@run
            id = R.id.filtersHeader
            val filtersHeaderView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            val filtersHeader = PanelHeaderBinding.bind(filtersHeaderView)
            id = R.id.filtersPanel
            val filtersPanel = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.ivClose
            val ivClose = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ivCompare
            val ivCompare = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ivCropAuto
            val ivCropAuto = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.paper
            val paper = ViewBindings.findChildViewById<IdCardPaperView>(view, id) ?: return@run
            id = R.id.rvFilters
            val rvFilters = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.toolCrop
            val toolCrop = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.toolFilters
            val toolFilters = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.toolRetake
            val toolRetake = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.toolsBar
            val toolsBar = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.topBar
            val topBar = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.tvCropAuto
            val tvCropAuto = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvSideBack
            val tvSideBack = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvSideFront
            val tvSideFront = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // Reached only when every required child was found; any missing view jumps out of run
            // to the throw.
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
            if (!isConverting) {
                finish()
            }
        }

        binding.toolFilters.setOnClickListener {
            if (!isConverting && mode == EditMode.NONE && cards.pages.isNotEmpty()) {
                // Remembered so cancelling the filters panel can restore the filter that was
                // active before it opened.
                savedFilter = currentFilter
                mode = EditMode.FILTERS
                updateToolbarVisibility()
            }
        }

        binding.toolCrop.setOnClickListener { startCropMode(0) }

        binding.btnConvert.setOnClickListener {
            if (isConverting) {
                return@setOnClickListener
            }
            isConverting = true
            // Snapshot taken on the main thread so the background render never sees the session
            // list change underneath it.
            val pages = cards.pages.toList()
            lifecycleScope.launch {
                val sheetFile = withContext(Dispatchers.Default) {
                    createSheetFile(pages)
                }
                // Cleared before the result check, so a failed build (null) leaves the screen
                // usable and the button can be pressed again.
                isConverting = false
                if (sheetFile != null) {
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
            // Consuming the event keeps ACTION_UP and ACTION_CANCEL coming, so comparing is always
            // switched back off.
            true
        }

        val headerBinding = binding.filtersHeader
        (headerBinding.ivStart as ImageView).setOnClickListener { cancelCropEdits(false) }
        (headerBinding.ivEnd as ImageView).setOnClickListener { cancelCropEdits(true) }

        val headerBinding2 = binding.cropHeader
        (headerBinding2.ivStart as ImageView).setOnClickListener { commitCropEdits(false) }
        (headerBinding2.ivEnd as ImageView).setOnClickListener { commitCropEdits(true) }

        binding.cropLeft.setOnClickListener { rotateCurrent(-90) }
        binding.cropRight.setOnClickListener { rotateCurrent(90) }
        binding.cropAuto.setOnClickListener {
            val page = cards.pages.getOrNull(currentIndex) ?: return@setOnClickListener
            // Stores the quad currently on the crop view first, so the toggle test below sees the
            // latest edit.
            applyCropToCurrent()
            val w = page.width.toFloat()
            val h = page.height.toFloat()
            val fullQuad = floatArrayOf(0.0f, 0.0f, w, 0.0f, w, h, 0.0f, h)
            val detected = page.quad
            // Toggle between the detected card edges and the whole image
            pendingQuads[page.path] =
                if (detected != null && isFullImageQuad(getQuad(page), page)) detected else fullQuad
            updatePaperCrop(page)
        }
        binding.tvSideFront.setOnClickListener { selectCard(0) }
        binding.tvSideBack.setOnClickListener { selectCard(1) }
    }

    override fun setupPermissionText(binding: ScanIdCardBinding) {
        val rvFilters = binding.rvFilters
        DocScanClassifier.initContext(applicationContext)
        cards = Identity.loadCards(DebugLog.readSessionId(this))
        // Nothing to show or convert, so the screen closes before any view is set up.
        if (cards.pages.isEmpty()) {
            finish()
            return
        }
        binding.tvTitle.setText(scanType.title)
        binding.paper.setOnCardTap { index -> startCropMode(index) }
        rvFilters.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvFilters.adapter = filterAdapter
        (binding.filtersHeader.title as TextView).setText(R.string.doksy_scan_filters)
        (binding.cropHeader.title as TextView).setText(R.string.doksy_scan_crop)
        rebuildPaperCards()
        val placement = AdConfigType.INTER_TOOLS
        placement.config.setFullScreenAdLoadingLayout(R.layout.layout_ad_loading)
        AdManager.loadInterstitial(this, placement)
    }

    fun commitCropEdits(showImage: Boolean) {
        // Captures the on-screen quad of the current card; without this the last drag would be
        // lost.
        applyCropToCurrent()
        if (showImage) {
            // Pages touched only by rotation count as edited too, so their rotation is written
            // back.
            val edited = cards.pages.filter {
                pendingQuads.containsKey(it.path) || pendingRotations.containsKey(it.path)
            }
            // One bad quad aborts the whole commit, and crop mode stays open with all pending
            // edits intact.
            if (edited.any { !AndroidUtils.quadLooksValid(getQuad(it)) }) {
                val type = ToastType.SCAN_CROP_INVALID
                val isEdit = ToastTypeUtils.hasPrefix(type, "EDIT_", false)
                EventBus.showToast(this, ToastMessage(type, isEdit))
                return
            }
            for (page in edited) {
                val pageCopy = page.copy(quad = getQuad(page), rotation = getRotation(page))
                // Unchanged pages are not replaced, so their state in the session stays as it was.
                if (pageCopy.signature() != page.signature()) {
                    cards.replacePage(cards.indexOfPath(page.path), pageCopy)
                }
            }
            cards.saveSession()
        }
        // Cancelled so a decode still running cannot set cropBitmap after the editor has closed.
        cropJob?.cancel()
        cropBitmap = null
        pendingQuads.clear()
        pendingRotations.clear()
        mode = EditMode.NONE
        requireBinding().cropView.visibility = View.GONE
        requireBinding().paper.visibility = View.VISIBLE
        showEditorChrome()
        // Only a saved commit can change quads or rotations, so only then are the cards rendered
        // again.
        if (showImage) {
            rebuildPaperCards()
        }
    }

    fun cancelCropEdits(restoreOriginal: Boolean) {
        // With false the pages go back to the filter saved when the panel opened; with true the
        // filter chosen in the panel is kept. The session is saved either way.
        if (!restoreOriginal) {
            applyFilterToAll(savedFilter)
        }
        cards.saveSession()
        mode = EditMode.NONE
        showEditorChrome()
    }

    fun createSheetFile(pages: List<ScanPage>): File? {
        // Try each resolution in turn, falling back to the next one when memory runs out
        for (dpi in SHEET_DPIS) {
            // A4 sheet size in inches
            val sheetWidth = (8.267716f * dpi).roundToInt()
            val sheetHeight = (dpi * 11.692914f).roundToInt()
            // At 300 dpi the sheet is 2480 x 3508 px, about 35 MB as ARGB_8888; at 200 dpi it is
            // 1654 x 2339 px.
            val sheet = try {
                Bitmap.createBitmap(sheetWidth, sheetHeight, Bitmap.Config.ARGB_8888)
            } catch (e: OutOfMemoryError) {
                continue
            }
            try {
                val canvas = Canvas(sheet)
                // -1 is opaque white, the sheet background.
                canvas.drawColor(-1)
                // 3 combines Paint.ANTI_ALIAS_FLAG and Paint.FILTER_BITMAP_FLAG for smooth
                // downscaling.
                val paint = Paint(3)
                // Expects at least one rect per page; rects[index] is read for every page.
                val rects = SheetLayout.cardRects(scanType, pages.size, sheetWidth, sheetHeight)
                for ((index, page) in pages.withIndex()) {
                    val rectF = rects[index]
                    // Rendered to the rect's longer side so the image is never upscaled when
                    // fitted into the rect.
                    val scaled = ReaderHelper.renderPageFit(
                        page,
                        max(rectF.width(), rectF.height()).roundToInt(),
                        page.filter
                    ) ?: return null
                    // Fit inside and center. For example, a 1000 x 600 rect and a 1000 x 1000
                    // image give scale 0.6 and a 600 x 600 destination centered in the rect.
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
                val output = cards.createPageFile("sheet")
                output.parentFile?.mkdirs()
                FileOutputStream(output).use { out ->
                    sheet.compress(Bitmap.CompressFormat.JPEG, 90, out)
                }
                return output
            } catch (e: OutOfMemoryError) {
                // retried at the next, lower resolution
            } finally {
                // Runs on every exit, including the early null return and the return of the
                // written file.
                sheet.recycle()
            }
        }
        // Reached when every resolution ran out of memory.
        return null
    }

    fun getQuad(sk: ScanPage): FloatArray {
        // Lookup order: unsaved edit, then the stored quad, then the full image. The quad holds
        // four x,y corners in page pixels.
        var floatArray: FloatArray? = pendingQuads[sk.path]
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

    fun getRotation(sk: ScanPage): Int {
        val integer = pendingRotations[sk.path]
        return integer ?: sk.rotation
    }

    suspend fun applyFilter(
        bitmap: Bitmap,
        sk: ScanPage,
        filterType: FilterType
    ): Bitmap {
        // ORIGINAL returns the same instance, so the preview and compare lists can hold one shared
        // bitmap.
        return if (filterType == FilterType.ORIGINAL) bitmap
        else withContext(Dispatchers.Default) { ScanFilters.apply(bitmap, filterType, sk) }
    }

    fun showEditorChrome() {
        val inScanBinding = requireBinding()
        inScanBinding.topBar.visibility = View.VISIBLE
        inScanBinding.toolsBar.visibility = View.VISIBLE
        inScanBinding.filtersPanel.visibility = View.GONE
        inScanBinding.cropPanel.visibility = View.GONE
        inScanBinding.ivCompare.visibility = View.VISIBLE
    }

    fun rebuildPaperCards() {
        // Cancelled first so an older job cannot write into lists that are about to be cleared and
        // resized.
        pagesJob?.cancel()
        val list = cards.pages.toList()
        compareBitmaps.clear()
        previewBitmaps.clear()
        // Null slots keep indices aligned with pages while the renders are still loading.
        for (index in list.indices) {
            compareBitmaps.add(null)
            previewBitmaps.add(null)
        }
        refreshPaper()
        pagesJob = lifecycleScope.launch {
            for ((index, page) in list.withIndex()) {
                val original = withContext(Dispatchers.IO) {
                    ReaderHelper.renderPageFit(page, max(page.width, page.height), FilterType.ORIGINAL)
                } ?: continue
                compareBitmaps[index] = original
                previewBitmaps[index] = applyFilter(original, page, page.filter)
                refreshPaper()
            }
        }
    }

    fun startCropMode(preferredIndex: Int) {
        if (!isConverting && mode == EditMode.NONE) {
            if (cards.pages.isNotEmpty()) {
                mode = EditMode.CROP
                pendingQuads.clear()
                pendingRotations.clear()
                updateToolbarVisibility()
                requireBinding().paper.visibility = View.INVISIBLE
                requireBinding().cropView.visibility = View.VISIBLE
                // Clamped so a tap index beyond the page count still opens a valid card.
                selectCard(preferredIndex.coerceIn(0, cards.pages.size - 1))
            }
        }
    }

    fun applyCropToCurrent() {
        if (mode != EditMode.CROP) {
            return
        }
        val skVar = cards.pages.getOrNull(currentIndex) ?: return
        val bitmap = cropBitmap ?: return
        val rotation = getRotation(skVar)
        // For 90 and 270 degrees the on-screen frame swaps width and height.
        val j2 = if (rotation % 180 != 0) bitmap.height else bitmap.width
        val j3 = if (rotation % 180 != 0) bitmap.width else bitmap.height
        // The crop view's quad is in rotated bitmap pixels. It is rotated back by 360 - rotation,
        // then scaled to page pixels.
        val n = requireBinding().cropView.quad
        val quad =
            AndroidUtils.rotatePoints(n.copyOf(n.size), j2.toFloat(), j3.toFloat(), 360 - rotation)
        // Decoded bitmap size to page size. For example, a page 4000 wide decoded at 1000 gives 4.
        val f2 = skVar.width.toFloat() / bitmap.width
        val a2 = skVar.path
        val floatsResize = FloatArray(8) { i -> quad[i] * f2 }
        pendingQuads[a2] = floatsResize
    }

    fun applyFilterToAll(filterType: FilterType) {
        cards.pages.toList().forEachIndexed { i, skVar ->
            if (skVar.filter != filterType) {
                cards.replacePage(i, skVar.copy(filter = filterType))
            }
        }
        pagesJob?.cancel()
        val list = cards.pages.toList()
        pagesJob = lifecycleScope.launch {
            for ((index, page) in list.withIndex()) {
                // Filters are always applied to the unfiltered original; cards whose original is
                // not loaded yet are skipped.
                val original = compareBitmaps.getOrNull(index) ?: continue
                previewBitmaps[index] = applyFilter(original, page, page.filter)
                refreshPaper()
            }
        }
    }

    fun refreshPaper() {
        val paper = requireBinding().paper
        paper.scanType = scanType
        paper.bitmaps = if (comparing) compareBitmaps else previewBitmaps
        paper.layoutCards()
        paper.invalidate()
    }

    fun selectCard(index: Int) {
        val b = cards.pages
        if (index !in b.indices) {
            return
        }
        // Must run before currentIndex changes, so the on-screen quad is stored under the card it
        // was drawn on.
        applyCropToCurrent()
        // Cleared so applyCropToCurrent cannot pair the previous card's bitmap with this card
        // before the new decode finishes.
        cropBitmap = null
        currentIndex = index
        val k = requireBinding()
        k.cropSides.visibility =
            if (cards.pages.size > 1 && mode == EditMode.CROP) View.VISIBLE else View.GONE
        val primary = getColor(R.color.doksy_on_primary)
        val text = getColor(R.color.doksy_text_primary)
        k.tvSideFront.isSelected = currentIndex == 0
        // Only the first two cards have side labels.
        k.tvSideBack.isSelected = currentIndex == 1
        k.tvSideFront.setTextColor(if (currentIndex == 0) primary else text)
        k.tvSideBack.setTextColor(if (currentIndex == 1) primary else text)
        val skVar = b[index]
        // A slower decode of an earlier selection must not replace this card's bitmap.
        cropJob?.cancel()
        cropJob = lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                BitmapFactory.decodeFile(skVar.path)
            } ?: return@launch
            cropBitmap = bitmap
            updatePaperCrop(skVar)
        }
    }

    fun updatePaperCrop(sk: ScanPage) {
        val bitmap = cropBitmap ?: return
        val rotation = getRotation(sk)
        // The inverse of applyCropToCurrent: page pixels are scaled to decoded bitmap pixels, then
        // rotated into the displayed frame.
        val ratio = bitmap.width.toFloat() / sk.width
        val floatsResize = FloatArray(8) { i -> getQuad(sk)[i] * ratio }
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
        val i = requireBinding().cropView
        val fRotatePoints =
            AndroidUtils.rotatePoints(
                floatsResize,
                bitmap.width.toFloat(),
                bitmap.height.toFloat(),
                rotation
            )
        i.bitmap = bitmap2
        i.quad = fRotatePoints.copyOf(8)
        // -1 means no corner handle is being dragged.
        i.activeHandle = -1
        i.updateLayout()
        i.invalidate()
        val z = isFullImageQuad(getQuad(sk), sk)
        requireBinding().tvCropAuto.setText(if (z) R.string.doksy_scan_auto_crop else R.string.doksy_scan_no_crop)
        requireBinding().ivCropAuto.setImageResource(if (z) R.drawable.ic_scan_crop else R.drawable.ic_scan_no_crop)
    }

    fun updateToolbarVisibility() {
        val k = requireBinding()
        k.topBar.visibility = View.INVISIBLE
        k.toolsBar.visibility = View.GONE
        k.filtersPanel.visibility = if (mode == EditMode.FILTERS) View.VISIBLE else View.GONE
        k.cropPanel.visibility = if (mode == EditMode.CROP) View.VISIBLE else View.GONE
        k.ivCompare.visibility = View.GONE
    }

    fun rotateCurrent(delta: Int) {
        val skVar = cards.pages.getOrNull(currentIndex) ?: return
        applyCropToCurrent()
        // mod keeps the angle within 0..359, so -90 from 0 becomes 270.
        pendingRotations[skVar.path] = (getRotation(skVar) + delta).mod(360)
        updatePaperCrop(skVar)
    }

    companion object {
        /**
         * Tried in order, from highest to lowest; the next value is used only when the one before
         * runs out of memory.
         */
        val SHEET_DPIS = intArrayOf(300, 200)

        /** True when the quad covers the whole page, within half a percent of its larger side. */
        fun isFullImageQuad(quad: FloatArray, sk: ScanPage): Boolean {
            val f2 = sk.width.toFloat()
            val f3 = sk.height.toFloat()
            val ref = floatArrayOf(0.0f, 0.0f, f2, 0.0f, f2, f3, 0.0f, f3)
            // Tolerance example: a 4000 x 3000 page allows each coordinate to be up to 20 px off.
            val f6 = max(sk.width, sk.height) * 0.005f
            return (0 until 8).all { abs(quad[it] - ref[it]) <= f6 }
        }
    }
}
