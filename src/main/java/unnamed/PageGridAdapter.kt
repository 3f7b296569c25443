package unnamed

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pdf.pdfreader.pdfviewer.alldocumentreader.R

/**
 * The page grid of PageGridActivity: one cell per page (thumbnail, page number, check mark of the
 * selection). Thumbnails come from bitmapLoader in scope; a cell rebound meanwhile ignores a late
 * thumbnail. A tap hands the page index to onItemClick (through ClickHandler2 kind 17). Nothing
 * shows until setPageCount reports the document's pages.
 */
class PageGridAdapter(
    /** The export's watermark option; thumbnails look the same either way. */
    @JvmField var watermark: Boolean,
    @JvmField val scope: CoroutineScope,
    @JvmField val bitmapLoader: PageThumbnailLoader,
    @JvmField val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<PageGridAdapter.ViewHolder>() {

    /** True once the page count is known. */
    @JvmField var loaded = false
    @JvmField var pageCount = 0
    private val selected = HashSet<Int>()

    class Views(val root: FrameLayout, val pageImage: ImageView, val check: ImageView, val number: TextView)

    class ViewHolder(@JvmField val binding: Views) : RecyclerView.ViewHolder(binding.root)

    fun setPageCount(count: Int) {
        pageCount = count
        loaded = true
        notifyDataSetChanged()
    }

    fun setSelectedPages(pages: List<*>) {
        selected.clear()
        for (page in pages) selected.add((page as Number).toInt())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (loaded) pageCount else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val density = context.resources.displayMetrics.density
        val root = FrameLayout(context)
        val margin = (6 * density).toInt()
        root.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (220 * density).toInt()).apply {
            setMargins(margin, margin, margin, margin)
        }
        val image = ImageView(context)
        image.setBackgroundColor(Color.WHITE)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        root.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val check = ImageView(context)
        val checkSize = (28 * density).toInt()
        check.setPadding(margin / 2, margin / 2, margin / 2, margin / 2)
        root.addView(check, FrameLayout.LayoutParams(checkSize, checkSize, Gravity.TOP or Gravity.END))
        val number = TextView(context)
        number.setTextColor(Color.WHITE)
        number.setBackgroundColor(0x99000000.toInt())
        number.setPadding(margin, margin / 3, margin, margin / 3)
        root.addView(number, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        val holder = ViewHolder(Views(root, image, check, number))
        root.setOnClickListener(ClickHandler2(holder, this, 17))
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val views = holder.binding
        views.number.text = (position + 1).toString()
        views.check.setImageResource(if (position in selected) R.drawable.doksy_check_selected else R.drawable.doksy_radio_unselected)
        views.pageImage.setImageDrawable(null)
        scope.launch {
            val bitmap = bitmapLoader.load(position)
            // the cell may show another page by now
            if (bitmap != null && holder.bindingAdapterPosition == position) {
                views.pageImage.setImageBitmap(bitmap)
            }
        }
    }
}
