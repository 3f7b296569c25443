package arr.pdfreader.documentreader.view.fragments.doksy

import androidx.fragment.app.Fragment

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
import unnamed.ItemConfig
import unnamed.LayoutIds
import unnamed.SectionHeader
import unnamed.ToolsRow
import unnamed.ToolItem
import unnamed.ToolsTabBinding
import unnamed.ViewBinding
import unnamed.ViewCallback
import unnamed.applyThemeStyle

/**
 * Inserts an AdSlot, which the adapter and the span lookup share, so both see the same positions.
 */
class ToolsTabFragment : Fragment(LayoutIds.TOOLS_TAB) {

    @JvmField
    var toolsContainer: FrameLayout? = null

    @JvmField
    var viewActive = false

    override fun preBind(binding: ViewBinding) {}

    override fun bindViews(binding: ViewBinding) {
        val binding = binding as ToolsTabBinding
        binding.allFilesBtn.setOnClickListener { openAllDocuments() }
        binding.allFilesBtn.applyThemeStyle(themeColor(), ViewCallback(7))
        binding.recentBtn.setOnClickListener { openHome(HomeTools.RECENT) }
        binding.starredBtn.setOnClickListener { openHome(HomeTools.STARRED) }
    }

    override fun setupList(binding: ViewBinding) {
        val binding = binding as ToolsTabBinding
        val rv = binding.toolsList
        val ctx = requireContext()
        var items: List<ToolsRow> = HomeTools.buildToolList(ctx)
        // Insert an AdSlot before the second section header, or at the end if there is none.
        if (!AdHelper.isAdFree(ctx) && items.any { it is ToolItem }) {
            // With section headers at indices 0 and 5, slotIndex is 5, so the AdSlot lands at 5
            // and the second header moves to 6. With fewer than two headers it goes last.
            val slotIndex = items.withIndex()
                .filter { it.value is SectionHeader }
                .getOrNull(1)?.index ?: items.size
            items = items.take(slotIndex) + AdContainer + items.drop(slotIndex)
        }
        val adapter = DoksyListAdapter(items, ItemConfig(this, 7))
        val container = DivAdUtils.createNativeAdContainer(requireContext(), AdConfigType.TOOLS_NATIVE)
        // Kept so onDestroyView can drop the reference; the adapter holds the same container.
        toolsContainer = container
        adapter.adContainer = container

        // Move the horizontal margins into padding so the grid spans the full width.
        val lp = rv.layoutParams as ViewGroup.MarginLayoutParams
        // For example, padding 8 and margin 16 on each side become padding 24 and margin 0.
        val edge = rv.paddingLeft + lp.leftMargin
        rv.setPadding(edge, rv.paddingTop, rv.paddingRight + lp.rightMargin, rv.paddingBottom)
        lp.leftMargin = 0
        lp.rightMargin = 0
        // Setting layoutParams again is what applies the zeroed margins.
        rv.layoutParams = lp

        // The span lookup gets the same list as the adapter, AdSlot included, so its positions
        // match adapter positions.
        rv.layoutManager = GridLayoutManager(ctx, 4)
            .apply { spanSizeLookup = ChildSizingOffsets(items) }
        rv.adapter = adapter
        rv.addItemDecoration(
            EdgeDeco(resources.getDimensionPixelSize(R.dimen.doksy_tool_well)),
        )
        rv.addOnLayoutChangeListener(DocPagerAdapter())

        (activity as? MainActivity)?.attachAdContainer()
    }

    override fun onDestroyView() {
        toolsContainer = null
        viewActive = false
        super.onDestroyView()
    }
}
