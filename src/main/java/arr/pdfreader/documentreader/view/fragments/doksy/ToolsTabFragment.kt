/*
 * Fills the Tools tab with three shortcut buttons and a four-column grid of tool rows built by
 * HomeTools. The shortcuts switch the main screen's bottom navigation and do nothing unless the
 * host is MainActivity. For non-premium users with at least one tool, refreshData adds an ad slot
 * to the rows. Each refreshData call also creates a new native ad container, gives it to the
 * adapter and keeps it in toolsContainer until onDestroyView clears it.
 */
package arr.pdfreader.documentreader.view.fragments.doksy

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import arr.pdfreader.documentreader.view.activities.main.MainActivity

import pdf.pdfreader.pdfviewer.alldocumentreader.R

import unnamed.AdConfigType
import unnamed.AdHelper
import unnamed.AdContainer
import unnamed.ChildSizingOffsets
import unnamed.DivAdUtils
import unnamed.DocPagerAdapter
import unnamed.DoksyListAdapter
import unnamed.EdgeDeco
import unnamed.HomeTools
import unnamed.MainBinding
import unnamed.ToolCallback
import unnamed.BaseTabFragment
import unnamed.SectionHeader
import unnamed.ToolsRow
import unnamed.ToolItem
import unnamed.ToolsTabBinding
import unnamed.ViewBinding
import unnamed.TouchFeedbackListener
import unnamed.applyThemeStyle

class ToolsTabFragment : BaseTabFragment(ToolsTabBinding.INFLATER) {

    @JvmField
    var toolsContainer: FrameLayout? = null

    @JvmField
    var viewActive = false

    override fun setupView(binding: ViewBinding) {}

    override fun setupClicks(binding: ViewBinding) {
        // The cast assumes the base class passes the binding from ToolsTabBinding.INFLATER; any
        // other binding throws ClassCastException.
        val binding = binding as ToolsTabBinding
        binding.allFilesBtn.setOnClickListener { openAllDocuments() }
        binding.allFilesBtn.applyThemeStyle(themeColor(), TouchFeedbackListener())
        binding.recentBtn.setOnClickListener { openHome(HomeTools.RECENT) }
        binding.starredBtn.setOnClickListener { openHome(HomeTools.STARRED) }
    }

    override fun refreshData(binding: ViewBinding) {
        val binding = binding as ToolsTabBinding
        val rv = binding.toolsList
        val ctx = requireContext()
        var items: List<ToolsRow> = HomeTools.buildToolList(ctx) as List<ToolsRow>
        // Insert an AdSlot before the second section header, or at the end if there is none.
        if (!AdHelper.isPremium(ctx) && items.any { it is ToolItem }) {
            // For example, headers at indices 0 and 5 give a slotIndex of 5, and a single header
            // gives items.size.
            val slotIndex = items.withIndex()
                .filter { it.value is SectionHeader }
                .getOrNull(1)?.index ?: items.size
            // The adapter and the span lookup both get this one spliced list, so their positions
            // refer to the same rows.
            items = items.take(slotIndex) + AdContainer + items.drop(slotIndex)
        }
        val adapter = DoksyListAdapter(ArrayList(items), ToolCallback(this, 7))
        val container = DivAdUtils.createNativeAdContainer(requireContext(), AdConfigType.TOOLS_NATIVE)
        toolsContainer = container
        adapter.host = container

        // Move the horizontal margins into padding so the grid spans the full width.
        val lp = rv.layoutParams as ViewGroup.MarginLayoutParams
        // For example, a left padding of 8 and a left margin of 16 become a left padding of 24 and
        // a left margin of 0.
        val edge = rv.paddingLeft + lp.leftMargin
        rv.setPadding(edge, rv.paddingTop, rv.paddingRight + lp.rightMargin, rv.paddingBottom)
        lp.leftMargin = 0
        lp.rightMargin = 0
        rv.layoutParams = lp

        // The grid has four columns, and ChildSizingOffsets reads the same items as the adapter.
        rv.layoutManager = GridLayoutManager(ctx, 4)
            .apply { spanSizeLookup = ChildSizingOffsets(items) }
        rv.adapter = adapter
        rv.addItemDecoration(
            EdgeDeco(resources.getDimensionPixelSize(R.dimen.doksy_tool_well)),
        )
        rv.addOnLayoutChangeListener(DocPagerAdapter())

        (activity as? MainActivity)?.attachAdContainer()
    }

    /** The shortcuts' colour: the app's accent. */
    private fun themeColor(): Int = requireContext().getColor(R.color.doksy_primary_red)

    /** All files: the Home tab, which lists every document. */
    private fun openAllDocuments() = openHome(0)

    /** Switches the main screen to a page through its bottom bar (Home 0, Recent 1, Favorite 2). */
    private fun openHome(page: Int) {
        // If the host is not MainActivity, the method returns without switching pages.
        val main = activity as? MainActivity ?: return
        // Any page other than RECENT or STARRED, such as the 0 passed by openAllDocuments, selects
        // the Home item.
        val item = when (page) {
            HomeTools.RECENT -> R.id.navigation_recent
            HomeTools.STARRED -> R.id.navigation_favorite
            else -> R.id.navigation_home
        }
        (main.binding as MainBinding).bottomNav.selectedItemId = item
    }

    /**
     * Both fields are reset before the superclass call, so the fragment holds no ad container for
     * a view that is gone.
     */
    override fun onDestroyView() {
        toolsContainer = null
        viewActive = false
        super.onDestroyView()
    }
}
