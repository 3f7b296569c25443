/*
 * Lets the user review and edit the pages of a scan session: a horizontal strip that snaps one
 * page at a time, plus crop, rotate and filter panels, page adding and page navigation. Pages are
 * always looked up by id in `session`. `ids` lists the ids on show, and `currentPosition` (the
 * strip) and `cropIndex` (the crop view) are indexes into it. While cropping, changed corners and
 * rotations wait in `cropPoints` and `rotations`, keyed by page id, until `applyEdits` writes them
 * to the session as page copies or drops them. Bitmaps are decoded off the main thread and kept in
 * two caches, whose keys come from `cacheKey`.
 */
package arr.pdfreader.documentreader.view.activities.scan

import android.animation.AnimatorSet
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arr.pdfreader.documentreader.util.enums.ToastType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import pdf.pdfreader.pdfviewer.alldocumentreader.R
import unnamed.BackPressHandler
import unnamed.OpsManagerActivity
import unnamed.ViewBinding
import unnamed.BitmapCache
import unnamed.DocumentScanEngine
import unnamed.Failures
import unnamed.FilterType
import unnamed.MultiTypeAdapter
import unnamed.ScanEditMode
import unnamed.PageScrollListener
import androidx.recyclerview.widget.PagerSnapHelper
import unnamed.PageTouchListener
import unnamed.PanelHeaderBinding
import unnamed.QuadGeometry
import unnamed.QuadPreview
import unnamed.PermissionRequestContract as ResultContract
import unnamed.ScanBitmaps
import unnamed.ImagePicker
import unnamed.ScanEditBinding
import unnamed.ScanEditClickListener
import unnamed.ScanEditFunction
import unnamed.ScanResultHandler
import unnamed.ScanEditRunnable
import unnamed.ScanFilterAdapter
import com.syneza.docfilters.DocFiltersNative
import unnamed.ScanPage
import arr.pdfreader.documentreader.view.activities.scan.ScanSessionManager
import unnamed.Arguments
import unnamed.ShareErrorEvent
import unnamed.ViewUtils
import unnamed.DebugLog
import unnamed.AppUtils3

class ScanEditActivity : OpsManagerActivity<ViewBinding>() {

    /**
     * Once true, `reloadIds` in modes other than 0 filters the ids it already holds instead of
     * reading the saved list or the intent extra again.
     */
    @JvmField var idsLoaded = false
    @JvmField var editInProgress = false
    @JvmField var compareDown = false
    /**
     * Index into `ids` of the page in the crop view. It is kept apart from `currentPosition` until
     * `applyEdits` copies it across on apply.
     */
    @JvmField var cropIndex = 0
    /**
     * Decoded source of the page at `cropIndex`. It is null while that page loads, and
     * `prepareCrop` and `showCrop` then return early.
     */
    @JvmField var currentBitmap: Bitmap? = null
    /**
     * Decode started by `selectPage`. It is cancelled before a new one starts and when crop mode
     * ends, so a late result cannot draw a page that is no longer selected.
     */
    @JvmField var loadJob: Job? = null
    /**
     * Set as soon as the practice hint is posted and kept in saved state, so the hint is not
     * posted again after recreation.
     */
    @JvmField var cropHintVisible = false
    /**
     * When true, `applyEdits` hides the practice tip and clears the pulse target.
     */
    @JvmField var practiceTipVisible = false
    /**
     * Same role as `cropHintVisible`, for the swipe hint.
     */
    @JvmField var swipeHintShown = false
    /**
     * Cancelled in `onDestroy`.
     */
    @JvmField var hintAnimator: AnimatorSet? = null
    /** In the filter panel: the chosen filter goes to every page, not only the current one. */
    @JvmField var busy = false

    /**
     * Assigned in `setupPermissionText`. `onResume` checks `isInitialized` before using it.
     */
    lateinit var session: ScanSession
    /**
     * Set only in mode 2, to the page of the first id.
     */
    @JvmField var singlePage: ScanPage? = null
    @JvmField var currentPosition = 0
    /**
     * Ids in the session before an add. It is written by `snapshotIds`, read once by
     * `refreshPages`, and kept across recreation.
     */
    @JvmField var beforeAddIds: ArrayList<String>? = null
    /**
     * Ids restored from saved state. On first load `reloadIds` prefers them to the intent extra.
     */
    @JvmField var shownIds: ArrayList<String>? = null

    /**
     * `getMode` reads its value as a Number. Mode 0 shows every session page, and mode 2 also sets
     * `singlePage`.
     */
    @JvmField val modeLazy = lazy<Any?>(ScanEditFunction(this, 0))
    @JvmField val entryOrigin = lazy<Any?>(ScanEditFunction(this, 1))
    @JvmField val ids = ArrayList<String>()
    /**
     * NONE, CROP or FILTERS. Navigation, labels and `onResume` branch on it.
     */
    @JvmField var mode = ScanEditMode.NONE
    @JvmField val snapHelper = PagerSnapHelper()
    @JvmField val thumbAdapter = MultiTypeAdapter(this, 3)
    /**
     * Decoded source bitmaps stored under `cacheKey(page)`.
     */
    @JvmField val sourceBitmapCache = BitmapCache(24 * 1024, 3)
    /**
     * Filtered bitmaps stored under `cacheKey(page)` plus "|" and the filter name.
     */
    @JvmField val filteredBitmapCache = BitmapCache(32 * 1024, 4)

    // Filters the pages had before the filter panel was opened, restored on cancel
    @JvmField val pendingFilters = HashMap<String, FilterType>()
    @JvmField var currentFilter: FilterType = FilterType.ORIGINAL
    @JvmField val filtersAdapter = ScanFilterAdapter(this)
    /**
     * Page-space corners as 8 floats, x then y, clockwise from top-left. They hold only pages
     * changed in the current crop session.
     */
    @JvmField val cropPoints = HashMap<String, FloatArray>()
    /**
     * Pending rotation in degrees, kept in 0..359 by `floorMod`.
     */
    @JvmField val rotations = HashMap<String, Int>()
    @JvmField val cropLauncher = registerForActivityResult(ResultContract(2), ScanResultHandler(this, 0))
    @JvmField val retakeLauncher = registerForActivityResult(ResultContract(2), ScanResultHandler(this, 1))
    /**
     * Passed to `ImagePicker.pick` by `addPages` and `onCameraResult`.
     */
    @JvmField val permissionLauncher = registerForActivityResult(ResultContract(2), ScanResultHandler(this, 2))
    /**
     * Registered with the back dispatcher in `setupBackPressed`.
     */
    @JvmField val backCallback = BackPressHandler(this, 19)

    companion object {
        const val NONE_INDEX = 0

        // Joins the original, the comma-joined quad (or the text "null") and the rotation with
        // "|". For example, original a.jpg with no quad at 90 degrees gives "a.jpg|null|90". A new
        // crop or rotation yields a new key and a fresh decode, while a filter change does not.
        @JvmStatic
        fun cacheKey(page: ScanPage): String {
            val quad = page.quad
            return "${page.original}|${if (quad != null) quad.joinToString(",") else null}|${page.rotation}"
        }

        @JvmStatic
        fun isFullPageCrop(points: FloatArray, page: ScanPage): Boolean {
            val width = page.width.toFloat()
            val height = page.height.toFloat()
            val fullPage = floatArrayOf(0f, 0f, width, 0f, width, height, 0f, height)
            val tolerance = maxOf(page.width, page.height) * 0.005f
            return (0 until 8).all { abs(points[it] - fullPage[it]) <= tolerance }
        }

        @JvmStatic
        fun filterCacheKey(page: ScanPage): String = "${cacheKey(page)}|${page.filter.name}"

        /** The key of a page's source bitmap (the cacheKey). */
        @JvmStatic
        fun getSourceKey(page: ScanPage): String = cacheKey(page)

        /** The tag of a strip item showing the page as it looks now (filter included). */
        @JvmStatic
        fun getPageTag(page: ScanPage): String = filterCacheKey(page)
    }

    fun rotatePage(degrees: Int) {
        val id = ids.getOrNull(cropIndex) ?: return
        val page = findPage(id) ?: return
        // Points must be committed before the rotation changes, because prepareCrop unrotates
        // them with getRotation. Committing after would undo the view's quad with the new angle
        // and skew the stored corners.
        prepareCrop()
        // `floorMod` keeps the angle in range: 270 + 90 gives 0, and 0 - 90 gives 270.
        rotations[page.id] = Math.floorMod(getRotation(page) + degrees, 360)
        showCrop(page)
    }

    /**
     * Looks up every required view in turn and stores each id in `id` before its lookup. The first
     * lookup that returns null leaves the `run` block, so the failure message names that view.
     * `pageRow` and `tvTitle` are required but are not passed to the binding.
     */
    override fun inflateBinding(): ViewBinding? {
        val view = layoutInflater.inflate(R.layout.activity_scan_edit, null, false)
        var id = R.id.bottomArea
        run {
            AppUtils3.findViewInChildren(R.id.bottomArea, view) as LinearLayout? ?: return@run
            id = R.id.btnDone
            val btnDone = AppUtils3.findViewInChildren(R.id.btnDone, view) as TextView? ?: return@run
            id = R.id.cropAuto
            val cropAuto = AppUtils3.findViewInChildren(R.id.cropAuto, view) as LinearLayout? ?: return@run
            id = R.id.cropHeader
            val cropHeaderView = AppUtils3.findViewInChildren(R.id.cropHeader, view) ?: return@run
            val cropHeader = PanelHeaderBinding.bind(cropHeaderView)
            id = R.id.cropLeft
            val cropLeft = AppUtils3.findViewInChildren(R.id.cropLeft, view) as LinearLayout? ?: return@run
            id = R.id.cropPanel
            val cropPanel = AppUtils3.findViewInChildren(R.id.cropPanel, view) as LinearLayout? ?: return@run
            id = R.id.cropRight
            val cropRight = AppUtils3.findViewInChildren(R.id.cropRight, view) as LinearLayout? ?: return@run
            id = R.id.cropView
            val cropView = AppUtils3.findViewInChildren(R.id.cropView, view) as CropView? ?: return@run
            id = R.id.filtersHeader
            val filtersHeaderView = AppUtils3.findViewInChildren(R.id.filtersHeader, view) ?: return@run
            val filtersHeader = PanelHeaderBinding.bind(filtersHeaderView)
            id = R.id.filtersPanel
            val filtersPanel = AppUtils3.findViewInChildren(R.id.filtersPanel, view) as LinearLayout? ?: return@run
            id = R.id.ivApplyAll
            val ivApplyAll = AppUtils3.findViewInChildren(R.id.ivApplyAll, view) as ImageView? ?: return@run
            id = R.id.ivClose
            val ivClose = AppUtils3.findViewInChildren(R.id.ivClose, view) as ImageView? ?: return@run
            id = R.id.ivCompare
            val ivCompare = AppUtils3.findViewInChildren(R.id.ivCompare, view) as ImageView? ?: return@run
            id = R.id.ivCropAuto
            val ivCropAuto = AppUtils3.findViewInChildren(R.id.ivCropAuto, view) as ImageView? ?: return@run
            id = R.id.ivNext
            val ivNext = AppUtils3.findViewInChildren(R.id.ivNext, view) as ImageView? ?: return@run
            id = R.id.ivPrev
            val ivPrev = AppUtils3.findViewInChildren(R.id.ivPrev, view) as ImageView? ?: return@run
            id = R.id.pageRow
            AppUtils3.findViewInChildren(R.id.pageRow, view) as ConstraintLayout? ?: return@run
            id = R.id.pulse
            val pulse = AppUtils3.findViewInChildren(R.id.pulse, view) as PulseHaloView? ?: return@run
            id = R.id.rowApplyAll
            val rowApplyAll = AppUtils3.findViewInChildren(R.id.rowApplyAll, view) as LinearLayout? ?: return@run
            id = R.id.rvFilters
            val rvFilters = AppUtils3.findViewInChildren(R.id.rvFilters, view) as RecyclerView? ?: return@run
            id = R.id.rvPages
            val rvPages = AppUtils3.findViewInChildren(R.id.rvPages, view) as RecyclerView? ?: return@run
            id = R.id.toolCrop
            val toolCrop = AppUtils3.findViewInChildren(R.id.toolCrop, view) as LinearLayout? ?: return@run
            id = R.id.toolFilters
            val toolFilters = AppUtils3.findViewInChildren(R.id.toolFilters, view) as LinearLayout? ?: return@run
            id = R.id.toolLeft
            val toolLeft = AppUtils3.findViewInChildren(R.id.toolLeft, view) as LinearLayout? ?: return@run
            id = R.id.toolRetake
            val toolRetake = AppUtils3.findViewInChildren(R.id.toolRetake, view) as LinearLayout? ?: return@run
            id = R.id.toolsBar
            val toolsBar = AppUtils3.findViewInChildren(R.id.toolsBar, view) as LinearLayout? ?: return@run
            id = R.id.topBar
            val topBar = AppUtils3.findViewInChildren(R.id.topBar, view) as ConstraintLayout? ?: return@run
            id = R.id.tvCropAuto
            val tvCropAuto = AppUtils3.findViewInChildren(R.id.tvCropAuto, view) as TextView? ?: return@run
            id = R.id.tvPage
            val tvPage = AppUtils3.findViewInChildren(R.id.tvPage, view) as TextView? ?: return@run
            id = R.id.tvPracticeTip
            val tvPracticeTip = AppUtils3.findViewInChildren(R.id.tvPracticeTip, view) as TextView? ?: return@run
            id = R.id.tvTitle
            AppUtils3.findViewInChildren(R.id.tvTitle, view) as TextView? ?: return@run
            return ScanEditBinding(
                view as ConstraintLayout, btnDone, cropAuto, cropHeader, cropLeft, cropPanel, cropRight,
                cropView, filtersHeader, filtersPanel, ivApplyAll, ivClose, ivCompare, ivCropAuto, ivNext,
                ivPrev, pulse, rowApplyAll, rvFilters, rvPages, toolCrop, toolFilters, toolLeft, toolRetake,
                toolsBar, topBar, tvCropAuto, tvPage, tvPracticeTip
            )
        }
        // Reached only when a lookup failed. `id` then holds the missing view's id.
        Failures.nullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun setupPrimary(binding: ViewBinding) {
        val r = binding as ScanEditBinding
    }

    /**
     * Registers the back callback against this activity's lifecycle. It then gives each control a
     * listener object built with this activity and its own integer. The compare button gets a
     * touch listener rather than a click listener.
     */
    override fun setupBackPressed(binding: ViewBinding) {
        val r = binding as ScanEditBinding
        onBackPressedDispatcher.addCallback(this, backCallback)
        r.ivClose.setOnClickListener(ScanEditClickListener(this, 11))
        r.btnDone.setOnClickListener(ScanEditClickListener(this, 3))
        r.ivPrev.setOnClickListener(ScanEditClickListener(this, 4))
        r.ivNext.setOnClickListener(ScanEditClickListener(this, 5))
        r.toolRetake.setOnClickListener(ScanEditClickListener(this, 6))
        r.toolLeft.setOnClickListener(ScanEditClickListener(this, 7))
        r.toolFilters.setOnClickListener(ScanEditClickListener(this, 8))
        r.toolCrop.setOnClickListener(ScanEditClickListener(this, 9))
        r.ivCompare.setOnTouchListener(PageTouchListener(this, 4))
        val filtersHeader = r.filtersHeader
        (filtersHeader.leftButton as ImageView).setOnClickListener(ScanEditClickListener(this, 10))
        (filtersHeader.rightButton as ImageView).setOnClickListener(ScanEditClickListener(this, 12))
        r.rowApplyAll.setOnClickListener(ScanEditClickListener(this, 13))
        val cropHeader = r.cropHeader
        (cropHeader.leftButton as ImageView).setOnClickListener(ScanEditClickListener(this, 14))
        (cropHeader.rightButton as ImageView).setOnClickListener(ScanEditClickListener(this, 15))
        r.cropLeft.setOnClickListener(ScanEditClickListener(this, 0))
        r.cropRight.setOnClickListener(ScanEditClickListener(this, 1))
        r.cropAuto.setOnClickListener(ScanEditClickListener(this, 2))
    }

    /**
     * `session` must be set before `reloadIds`, which filters ids against it. The scan engine and
     * native filter library are started first.
     */
    override fun setupPermissionText(binding: ViewBinding) {
        val r = binding as ScanEditBinding
        val rvFilters = r.rvFilters
        val rvPages = r.rvPages
        session = DebugLog.getSession(this)
        DocumentScanEngine.startInitAsync(applicationContext)
        DocFiltersNative.ensureLoaded()
        reloadIds()
        // With no page to show, the screen closes instead of showing an empty strip.
        if (ids.isEmpty()) {
            finish()
            return
        }
        if (getMode() == 2) {
            singlePage = findPage(ids.first())
        }
        rvPages.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvPages.adapter = thumbAdapter
        rvPages.setItemViewCacheSize(1)
        // The snap helper makes the strip settle on one page at a time.
        snapHelper.attachToRecyclerView(rvPages)
        rvPages.addOnScrollListener(PageScrollListener(this, 3))
        rvFilters.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvFilters.adapter = filtersAdapter
        (r.filtersHeader.title as TextView).setText(R.string.doksy_scan_filters)
        (r.cropHeader.title as TextView).setText(R.string.doksy_scan_crop)
        // `ids` is known to be non-empty here, so the range is valid. A saved position of 5 with 3
        // ids becomes 2.
        currentPosition = currentPosition.coerceIn(0, ids.size - 1)
        rvPages.scrollToPosition(currentPosition)
        r.cropView.setOnChanged(ScanEditFunction(this, 2))
        updateNavigation()
        // The practice hint wins over the swipe hint. Each flag is set before posting, and the
        // swipe hint runs 300 ms later.
        if (intent.getBooleanExtra("scan_edit_practice", false) && !cropHintVisible) {
            cropHintVisible = true
            rvPages.post(ScanEditRunnable(this, 0))
        } else if (intent.getBooleanExtra("scan_edit_swipe_hint", false) && !swipeHintShown) {
            swipeHintShown = true
            rvPages.postDelayed(ScanEditRunnable(this, 1), 300L)
        }
        rvPages.addOnItemTouchListener(PageTouchListener(this, 1))
    }

    /** Picks more images from the gallery to add as pages. */
    fun addPages() {
        ImagePicker.pick(this, permissionLauncher, 0, 12)
    }

    override fun onCameraResult(confirmed: Boolean) {
        if (confirmed) {
            ImagePicker.pick(this, permissionLauncher, 0, 12)
        }
    }

    /**
     * A cache hit returns at once. Otherwise the page is decoded on the IO dispatcher and cached.
     * A failed decode is not cached, so a later call tries again.
     */
    suspend fun loadSourceBitmap(page: ScanPage): Bitmap? {
        val key = cacheKey(page)
        val cached = sourceBitmapCache.get(key) as Bitmap?
        if (cached != null) {
            return cached
        }
        val bitmap = withContext(Dispatchers.IO) { ScanBitmaps.decodeSource(page) } ?: return null
        sourceBitmapCache.put(key, bitmap)
        return bitmap
    }

    /**
     * Commits the visible page's corners first. On apply it collects, in `ids` order, every page
     * with a pending crop or rotation and writes those to the session. If any of them has an
     * invalid quad it shows a toast and returns, leaving crop mode and the pending edits as they
     * were. Otherwise, and always when not applying, it then leaves crop mode.
     */
    fun applyEdits(apply: Boolean) {
        prepareCrop()
        if (apply) {
            val pages = ArrayList<ScanPage>()
            for (id in ids) {
                val page = findPage(id)
                if (page != null) {
                    pages.add(page)
                }
            }
            val edited = ArrayList<ScanPage>()
            for (page in pages) {
                if (cropPoints.containsKey(page.id) || rotations.containsKey(page.id)) {
                    edited.add(page)
                }
            }
            if (edited.isNotEmpty()) {
                for (page in edited) {
                    if (!QuadGeometry.isValid(getCropPoints(page))) {
                        val type = ToastType.SCAN_CROP_INVALID
                        val matches = Arguments.matchesPrefix(type, "EDIT_", false)
                        ViewUtils.runOnMainThread(this, ShareErrorEvent(1, type, matches))
                        // Returning here keeps `mode` as CROP and both pending maps intact, so the
                        // user can correct the corners.
                        return
                    }
                }
            }
            for (page in edited) {
                // Copies the page with its pending corners and rotation. The session page is
                // replaced only when the copy's `cacheKey` differs, so a crop dragged back to
                // where it was writes nothing.
                val updated = ScanPage.copy(page, null, getCropPoints(page), getRotation(page), null, null, null, 897)
                if (updated.cacheKey != page.cacheKey) {
                    session.replacePage(session.indexOfPath(page.id), updated)
                }
            }
            session.saveSession()
            // The strip returns to the page that was last open in the crop view.
            currentPosition = cropIndex
        }
        if (practiceTipVisible) {
            practiceTipVisible = false
            (binding as ScanEditBinding).tvPracticeTip.visibility = View.GONE
            (binding as ScanEditBinding).pulse.setTarget(null)
        }
        // Cancelled before leaving, so a decode still running cannot call `showCrop` after crop
        // mode ends.
        loadJob?.cancel()
        currentBitmap = null
        cropPoints.clear()
        rotations.clear()
        mode = ScanEditMode.NONE
        (binding as ScanEditBinding).cropView.visibility = View.GONE
        (binding as ScanEditBinding).rvPages.visibility = View.VISIBLE
        hideEditPanels()
        // Any page may have changed, so the whole strip is redrawn.
        thumbAdapter.notifyDataSetChanged()
        (binding as ScanEditBinding).rvPages.scrollToPosition(currentPosition)
    }

    /**
     * When `apply` is false, puts back every filter recorded in `pendingFilters`. The session is
     * saved and the panels are closed either way. `pendingFilters` is not cleared here.
     */
    fun discardEdits(apply: Boolean) {
        if (!apply) {
            for ((id, filter) in pendingFilters) {
                applyFilterToIds(listOf(id), filter)
            }
        }
        session.saveSession()
        mode = ScanEditMode.NONE
        hideEditPanels()
    }

    /**
     * Falls back in turn: pending corners, then the stored quad, then the whole page clockwise
     * from top-left.
     */
    fun getCropPoints(page: ScanPage): FloatArray {
        return cropPoints[page.id] ?: page.quad ?: floatArrayOf(
            0f, 0f, page.width.toFloat(), 0f,
            page.width.toFloat(), page.height.toFloat(), 0f, page.height.toFloat()
        )
    }

    /**
     * The pending rotation wins over the stored one.
     */
    fun getRotation(page: ScanPage): Int = rotations[page.id] ?: page.rotation

    fun getCurrentPage(): ScanPage? {
        val id = ids.getOrNull(currentPosition) ?: return null
        return findPage(id)
    }

    /**
     * The lazy value must be a Number or the cast throws.
     */
    fun getMode(): Int = (modeLazy.value as Number).toInt()

    fun hideEditPanels() {
        val r = binding as ScanEditBinding
        r.topBar.visibility = View.VISIBLE
        r.toolsBar.visibility = View.VISIBLE
        r.filtersPanel.visibility = View.GONE
        r.cropPanel.visibility = View.GONE
        updateNavigation()
    }

    /**
     * The source is every session page in mode 0. Otherwise it is the ids already loaded, or on
     * first load the saved list, then the intent extra, then nothing. Only ids the session still
     * has are kept, so deleted pages drop out. Duplicates in the source are kept.
     */
    fun reloadIds() {
        val source: List<String> = if (getMode() == 0) {
            session.pages.map { it.id }
        } else if (idsLoaded) {
            ids.toList()
        } else {
            shownIds ?: intent.getStringArrayListExtra("scan_edit_ids") ?: emptyList()
        }
        ids.clear()
        for (id in source) {
            if (session.indexOfPath(id) >= 0) {
                ids.add(id)
            }
        }
        idsLoaded = true
    }

    /**
     * Starts each crop session with no pending edits. The strip is INVISIBLE rather than GONE, so
     * it keeps its place in the layout.
     */
    fun startCrop() {
        if (ids.isEmpty()) {
            return
        }
        mode = ScanEditMode.CROP
        cropPoints.clear()
        rotations.clear()
        updateCropPanel()
        (binding as ScanEditBinding).rvPages.visibility = View.INVISIBLE
        (binding as ScanEditBinding).cropView.visibility = View.VISIBLE
        selectPage(currentPosition.coerceIn(0, ids.size - 1))
    }

    fun findPage(id: String): ScanPage? = session.pages.firstOrNull { it.id == id }

    /**
     * Checks the filtered cache first, then loads the source. ORIGINAL returns the source bitmap
     * and stores nothing under a filtered key. Other filters run on the Default dispatcher and are
     * cached. If the source fails to load, the result is null.
     */
    suspend fun loadFilteredBitmap(page: ScanPage, filter: FilterType): Bitmap? {
        val key = "${cacheKey(page)}|${filter.name}"
        val cached = filteredBitmapCache.get(key) as Bitmap?
        if (cached != null) {
            return cached
        }
        val bitmap = loadSourceBitmap(page) ?: return null
        if (filter == FilterType.ORIGINAL) {
            return bitmap
        }
        val filtered = withContext(Dispatchers.Default) { ScanBitmaps.applyFilter(bitmap, filter, page) }
        filteredBitmapCache.put(key, filtered)
        return filtered
    }

    /**
     * Reads saved state before calling `super.onCreate`. With no saved state, the position is 0
     * and both hint flags are false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        shownIds = savedInstanceState?.getStringArrayList("scan_edit_shown")
        beforeAddIds = savedInstanceState?.getStringArrayList("scan_edit_before_add")
        currentPosition = savedInstanceState?.getInt("scan_edit_current") ?: 0
        cropHintVisible = savedInstanceState?.getBoolean("scan_edit_practice_shown") ?: false
        swipeHintShown = savedInstanceState?.getBoolean("scan_edit_swipe_hint_shown") ?: false
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        hintAnimator?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // session is set only in setupPermissionText. The mode check avoids reloading the list in the
        // middle of a crop or filter edit.
        if (mode == ScanEditMode.NONE && this::session.isInitialized) {
            // Reloading drops ids whose pages left the session while the screen was not in front.
            reloadIds()
            if (ids.isEmpty()) {
                finish()
                return
            }
            val ty = thumbAdapter
            ty.notifyDataSetChanged()
            // Clamped against the adapter's item count after the refresh.
            currentPosition = currentPosition.coerceIn(0, ty.itemCount - 1)
            updateNavigation()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the key that `onCreate` reads back into `shownIds`, which `reloadIds` then
        // uses.
        outState.putStringArrayList("scan_edit_shown", ids)
        outState.putStringArrayList("scan_edit_before_add", beforeAddIds)
        outState.putInt("scan_edit_current", currentPosition)
        outState.putBoolean("scan_edit_practice_shown", cropHintVisible)
        outState.putBoolean("scan_edit_swipe_hint_shown", swipeHintShown)
    }

    /**
     * Never decodes. It returns null for ORIGINAL or when the source bitmap is not already cached,
     * and otherwise renders on the Default dispatcher.
     */
    suspend fun buildPreviewTransition(page: ScanPage): QuadPreview? {
        if (page.filter == FilterType.ORIGINAL) {
            return null
        }
        val bitmap = sourceBitmapCache.get(cacheKey(page)) as Bitmap? ?: return null
        val preview = withContext(Dispatchers.Default) { ScanBitmaps.renderPreview(bitmap, page) }
        return QuadPreview(resources, preview, bitmap.width, bitmap.height)
    }

    // Converts the crop view's points back to unrotated page coordinates
    fun prepareCrop() {
        if (mode != ScanEditMode.CROP) return
        val id = ids.getOrNull(cropIndex) ?: return
        val page = findPage(id) ?: return
        val bitmap = currentBitmap ?: return
        val rotation = getRotation(page)
        // At 90 or 270 degrees the view shows the bitmap with its sides swapped. Width and height
        // are swapped to match the frame the view's points are in.
        val swapped = rotation % 180 != 0
        val width = if (swapped) bitmap.height.toFloat() else bitmap.width.toFloat()
        val height = if (swapped) bitmap.width.toFloat() else bitmap.height.toFloat()
        val points = (binding as ScanEditBinding).cropView.quad
        // Turning by 360 - rotation undoes the shown angle, for example 270 for a page at 90. A
        // copy is passed, so the crop view's own array is never handed to `rotate`.
        val fs = QuadGeometry.rotate(points.copyOf(), width, height, 360 - rotation)
        // Maps decoded-bitmap pixels back to page units. For a page 3000 wide decoded to 1000
        // pixels the scale is 3, so a corner at x 200 is stored as 600. This is the inverse of the
        // scale in showCrop.
        val scale = page.width.toFloat() / bitmap.width
        val result = FloatArray(8)
        for (i in 0 until 8) {
            result[i] = fs[i] * scale
        }
        cropPoints[page.id] = result
    }

    fun snapshotIds() {
        // Taken before pages are added, so refreshPages can tell which ids are new.
        beforeAddIds = ArrayList(session.pages.map { it.id })
    }

    /**
     * Corners that cover the whole page show the auto-crop label and icon. Any other quad shows
     * the no-crop pair.
     */
    fun updateCropLabels(page: ScanPage) {
        val fullPage = isFullPageCrop(getCropPoints(page), page)
        (binding as ScanEditBinding).tvCropAuto
            .setText(if (fullPage) R.string.doksy_scan_auto_crop else R.string.doksy_scan_no_crop)
        (binding as ScanEditBinding).ivCropAuto
            .setImageResource(if (fullPage) R.drawable.ic_scan_crop else R.drawable.ic_scan_no_crop)
    }

    /**
     * Does nothing when `ids` is empty. In crop mode it counts by `cropIndex` over `ids`.
     * Otherwise it counts by `currentPosition`, with the last index taken from the adapter. With 3
     * items at position 2, prev is enabled and next is disabled at alpha 0.3.
     */
    fun updateNavigation() {
        val r = binding as ScanEditBinding
        val compare: View = r.ivCompare
        val next: View = r.ivNext
        val prev: View = r.ivPrev
        val size = ids.size
        if (size != 0) {
            val shown = if (mode == ScanEditMode.CROP) cropIndex else minOf(currentPosition, size - 1)
            r.tvPage.text = getString(R.string.doksy_scan_page_of, shown + 1, size)
            val last = (if (mode != ScanEditMode.CROP) thumbAdapter.itemCount else size) - 1
            val position = if (mode == ScanEditMode.CROP) cropIndex else currentPosition
            prev.isEnabled = position > 0
            prev.alpha = if (position > 0) 1.0f else 0.3f
            next.isEnabled = position < last
            next.alpha = if (position < last) 1.0f else 0.3f
            val page = getCurrentPage()
            // Compare is at full alpha only outside any edit mode, for a page whose filter is not
            // ORIGINAL.
            val filtered = mode == ScanEditMode.NONE && page != null && page.filter != FilterType.ORIGINAL
            compare.visibility =
                if (mode != ScanEditMode.CROP && currentPosition < ids.size) View.VISIBLE else View.INVISIBLE
            compare.alpha = if (filtered) 1.0f else 0.3f
            // When `currentPosition` is at or past the end of `ids`, the four page tools are
            // disabled and dimmed to 0.4.
            val outOfRange = currentPosition >= ids.size
            for (tool in listOf(r.toolRetake, r.toolLeft, r.toolFilters, r.toolCrop)) {
                tool.isEnabled = !outOfRange
                tool.alpha = if (!outOfRange) 1.0f else 0.4f
            }
        }
    }

    /**
     * Ids with no page are skipped. A page is replaced only if its filter differs, but its strip
     * item is refreshed with the "refresh" payload either way.
     */
    fun applyFilterToIds(list: List<String>, filter: FilterType) {
        for (id in list) {
            val index = session.indexOfPath(id)
            val page = findPage(id) ?: continue
            if (page.filter != filter) {
                session.replacePage(index, ScanPage.copy(page, null, null, 0, filter, null, null, 849))
            }
            thumbAdapter.notifyItemChanged(ids.indexOf(id), "refresh")
        }
    }

    /**
     * Ignores indexes out of range. `prepareCrop` must run while `cropIndex` and `currentBitmap`
     * still describe the old page, or its corners would be stored under the new one. The bitmap is
     * cleared so nothing uses it while the new page loads, and the decode is tied to
     * `lifecycleScope`.
     */
    fun selectPage(i: Int) {
        if (i < 0 || i >= ids.size) return
        prepareCrop()
        currentBitmap = null
        cropIndex = i
        updateNavigation()
        val page = findPage(ids[i]) ?: return
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            val bitmap = loadSourceBitmap(page) ?: return@launch
            currentBitmap = bitmap
            showCrop(page)
        }
    }

    /**
     * Scales page units to bitmap pixels, the inverse of `prepareCrop`. For a page 3000 wide
     * decoded to 1000 pixels, a stored corner at 600 is shown at 200. The quad is then rotated by
     * the same angle as the bitmap.
     */
    fun showCrop(page: ScanPage) {
        val bitmap = currentBitmap ?: return
        val rotation = getRotation(page)
        val scale = bitmap.width.toFloat() / page.width
        val fs = FloatArray(8)
        for (i in 0 until 8) {
            fs[i] = getCropPoints(page)[i] * scale
        }
        val normalized = Math.floorMod(rotation, 360)
        // At 0 degrees the decoded bitmap is shown as is, with no copy.
        val displayed = if (normalized == 0) {
            bitmap
        } else {
            val matrix = Matrix()
            matrix.postRotate(normalized.toFloat())
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        val cropView = (binding as ScanEditBinding).cropView
        val rotated = QuadGeometry.rotate(fs, bitmap.width.toFloat(), bitmap.height.toFloat(), rotation)
        cropView.bitmap = displayed
        // The view gets its own 8-value array. The handle is reset before the matrix is rebuilt
        // and the view redrawn.
        cropView.quad = rotated.copyOf(8)
        cropView.activeHandle = -1
        cropView.updateMatrix()
        cropView.invalidate()
        updateCropLabels(page)
    }

    // Shows the pages added since snapshotIds() and scrolls to the first of them
    fun refreshPages() {
        // The snapshot is used only once, so a second call does nothing. For example, before [a,
        // b] and session [a, b, c, d] gives added [c, d], and the strip moves to c.
        val before = beforeAddIds ?: return
        beforeAddIds = null
        val pages = session.pages
        val set = before.toHashSet()
        val added = pages.map { it.id }.filter { it !in set }
        if (added.isNotEmpty()) {
            // Mode 0 rebuilds from the session. Other modes append only the new ids not already
            // listed.
            if (getMode() == 0) {
                reloadIds()
            } else {
                ids.addAll(added.filter { it !in ids })
            }
            thumbAdapter.notifyDataSetChanged()
            val index = ids.indexOf(added.first())
            currentPosition = if (index >= 0) index else 0
            (binding as ScanEditBinding).rvPages.scrollToPosition(currentPosition)
            updateNavigation()
        }
    }

    /**
     * The top bar stays in the layout as INVISIBLE while the tools bar is removed. Only the panel
     * that matches `mode` is shown.
     */
    fun updateCropPanel() {
        val r = binding as ScanEditBinding
        r.topBar.visibility = View.INVISIBLE
        r.toolsBar.visibility = View.GONE
        r.filtersPanel.visibility = if (mode == ScanEditMode.FILTERS) View.VISIBLE else View.GONE
        r.cropPanel.visibility = if (mode == ScanEditMode.CROP) View.VISIBLE else View.GONE
        updateNavigation()
    }

    /**
     * In crop mode `selectPage` rejects moves past either end. Otherwise the target is clamped to
     * the adapter range, so +1 on the last page changes nothing and returns.
     */
    fun movePage(offset: Int) {
        if (mode == ScanEditMode.CROP) {
            selectPage(cropIndex + offset)
            return
        }
        val target = (currentPosition + offset).coerceIn(0, thumbAdapter.itemCount - 1)
        if (target == currentPosition) {
            return
        }
        currentPosition = target
        (binding as ScanEditBinding).rvPages.smoothScrollToPosition(target)
        updateNavigation()
    }
}
