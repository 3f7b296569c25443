/*
 * Drives one RecyclerView adapter whose behaviour is chosen by a mode byte, which one of four
 * secondary constructors sets. Each constructor fills the shared host, items and extra slots
 * differently, so every override branches on mode first and casts those slots back. Archive mode
 * reads FolderEntry items and an ArchiveActivity host. Tools mode keeps its rows in extra and an
 * optional ad view in host, merge mode keeps DocModel files in items, and language mode pairs
 * label strings in items with integer values in extra. The view-type numbers from getItemViewType
 * must match the branches in onCreateViewHolder and onBindViewHolder, or the holder casts fail.
 */
package unnamed

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.view.activities.archive.ArchiveActivity
import arr.pdfreader.documentreader.view.customviews.DoksyThumbImageView
import pdf.pdfreader.pdfviewer.alldocumentreader.R

/**
 * One adapter for four lists, chosen by [mode]: archive entries, the tools rows,
 * merge files and language rows.
 */
class DoksyListAdapter private constructor(
    val mode: Byte,              // Selects which list this adapter shows.
    var host: Any?,
    @JvmField var items: Any?,
    @JvmField val extra: Any?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Archive entries.
    constructor(host: ArchiveActivity, listener: ArchiveItemListener) :
        this(MODE_ARCHIVE, host, emptyList<FolderEntry>(), listener)

    // Tools rows; for ad rows [host] holds the ad view.
    constructor(rows: ArrayList<ToolsRow>, info: ToolCallback) :
        this(MODE_TOOLS, null, info, rows)

    // Merge files.
    constructor(files: ArrayList<DocModel>, manager: MergeItemCallback, listener: MergeItemCallback) :
        this(MODE_MERGE, listener, files, manager)

    // Language rows.
    constructor(labels: List<String>, values: List<Int>, host: Activity) :
        this(MODE_LANGUAGE, host, labels, values)

    /**
     * In archive mode a folder entry (archive is null) gives type 0 and a file entry gives 1. In
     * tools mode a header gives 0, a tool gives 1 and an ad gives 2. Merge and language modes use
     * the default type.
     */
    override fun getItemViewType(position: Int): Int = when (mode) {
        MODE_ARCHIVE -> if ((items as List<FolderEntry>)[position].archive == null) 0 else 1
        MODE_TOOLS -> {
            // Tools rows are stored in extra, because the tools constructor puts the callback into
            // items.
            val items = extra as ArrayList<ToolsRow>
            val row = items[position]
            when {
                row is SectionHeader -> 0
                row is ToolItem -> 1
                row is AdContainer -> 2
                else -> throw NoWhenBranchMatchedException()
            }
        }
        else -> super.getItemViewType(position)
    }

    /**
     * The last branch counts the language labels, so a language adapter with 3 labels shows 3 rows
     * whatever the size of its values list.
     */
    override fun getItemCount(): Int = when (mode) {
        MODE_ARCHIVE -> (items as List<FolderEntry>).size
        MODE_TOOLS -> (extra as ArrayList<ToolsRow>).size
        MODE_MERGE -> (items as List<DocModel>).size
        else -> (items as List<String>).size
    }

    /**
     * Archive rows reuse the merge-file binding with the remove button hidden and the card margin
     * cleared. Only type 0 (folder) gets a fixed icon here, and file rows are styled when bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (mode) {
        MODE_ARCHIVE -> {
            val activity = host as ArchiveActivity
            val b = ItemMergeFileBinding.inflate(LayoutInflater.from(parent.context), parent)
            val t = b.thumb
            b.btnRemove.visibility = View.GONE
            b.thumbCard.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginStart = 0 }
            t.clipToOutline = true
            when (viewType) {
                0 -> {
                    // Converts 12dp to pixels, so a density of 2.0 gives 24 px of padding on each
                    // side of the folder icon.
                    val pad = (12 * activity.resources.displayMetrics.density).toInt()
                    t.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    t.setPadding(pad, pad, pad, pad)
                    t.setImageResource(R.drawable.ic_dk_folder)
                    t.imageTintList = ColorStateList.valueOf(activity.getColor(R.color.doksy_text_secondary))
                    // INVISIBLE rather than GONE keeps the label and grip space, so folder rows
                    // line up with file rows.
                    b.thumbLabel.visibility = View.INVISIBLE
                    b.grip.visibility = View.INVISIBLE
                }
            }
            FolderViewHolder(b)
        }
        MODE_TOOLS -> {
            val inflater = LayoutInflater.from(parent.context)
            when (viewType) {
                0 -> {
                    val view = inflater.inflate(R.layout.item_doksy_tools_section, parent, false)
                        ?: throw NullPointerException("rootView")
                    val textView = view as TextView
                    // The same TextView serves as both the binding root and its text view.
                    val b = TextItemBinding(textView, textView, 0)
                    SectionViewHolder(b)
                }
                2 -> {
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the empty slot
                    // spans the row and grows to fit the ad moved into it.
                    val slot = FrameLayout(parent.context)
                    slot.layoutParams = RecyclerView.LayoutParams(-1, -2)
                    AdViewHolder(this, slot)
                }
                else -> {
                    val b = ItemToolBinding.inflate(inflater, parent)
                    ToolViewHolder(this, b)
                }
            }
        }
        // Builds the merge-file binding by hand. missingId is moved to each id before that id is
        // looked up, so when a lookup returns null the exception names that view. For example, if
        // ivGrip is absent, the chain stops with missingId set to R.id.ivGrip.
        MODE_MERGE -> run {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_doksy_merge_file, parent, false)
            // The first child that is not found is reported by its resource name.
            var missingId = R.id.btnRemove
            val btnRemove = AppUtils3.findViewInChildren(R.id.btnRemove, view) as ImageView?
            if (btnRemove != null) {
                missingId = R.id.ivGrip
                val grip = AppUtils3.findViewInChildren(R.id.ivGrip, view) as ImageView?
                if (grip != null) {
                    missingId = R.id.ivThumb
                    val thumb = AppUtils3.findViewInChildren(R.id.ivThumb, view) as DoksyThumbImageView?
                    if (thumb != null) {
                        missingId = R.id.ivTypeIcon
                        val typeIcon = AppUtils3.findViewInChildren(R.id.ivTypeIcon, view) as ImageView?
                        if (typeIcon != null) {
                            missingId = R.id.thumbCard
                            val thumbCard = AppUtils3.findViewInChildren(R.id.thumbCard, view) as FrameLayout?
                            if (thumbCard != null) {
                                missingId = R.id.tvMeta
                                val meta = AppUtils3.findViewInChildren(R.id.tvMeta, view) as TextView?
                                if (meta != null) {
                                    missingId = R.id.tvThumbLabel
                                    val thumbLabel = AppUtils3.findViewInChildren(R.id.tvThumbLabel, view) as TextView?
                                    if (thumbLabel != null) {
                                        missingId = R.id.tvTitle
                                        val title = AppUtils3.findViewInChildren(R.id.tvTitle, view) as TextView?
                                        if (title != null) {
                                            val b = ItemMergeFileBinding(
                                                view as LinearLayout, btnRemove, grip, thumb, typeIcon, thumbCard,
                                                meta, thumbLabel, title
                                            )
                                            return@run MergeFileViewHolder(this, b)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the nested lookups found nothing.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        else -> {
            // Language rows inflate a layout whose root is itself the TextView.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_update_items, parent, false)
                ?: throw NullPointerException("rootView")
            val textView = view as TextView
            val b = TextItemBinding(textView, textView, 2)
            UpdateViewHolder(b)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            MODE_ARCHIVE -> {
                // Folder rows only get their title and a fixed meta string, while file rows are
                // turned into a DocModel for the thumbnail and meta text.
                val item = (items as List<FolderEntry>)[position]
                val b = (holder as FolderViewHolder).binding
                val t = b.title
                val m = b.meta
                val th = b.thumbCard
                t.text = item.title
                val entry = item.archive
                if (entry == null) {
                    m.setText(R.string.doksy_archive_folder)
                } else {
                    // The extension is the lowercased text after the last dot, so
                    // "docs/Report.PDF" gives "pdf". With no dot it is empty, and the title below
                    // then keeps the whole normalized path.
                    val ext = entry.getNormalizedPath().substringAfterLast('.', "").lowercase()
                    // The entry path is joined to the host activity's file path with a "!/"
                    // separator, so each row points inside the open archive.
                    val fullPath = MessageFormats.buildEntryPath((host as ArchiveActivity).getFilePath(), "!/", entry.path)
                    val model = DocModel(
                        path = fullPath,
                        title = if (ext.isEmpty()) entry.getNormalizedPath() else entry.getNormalizedPath().substringBeforeLast('.'),
                        extension = ext,
                        size = entry.size.takeIf { it >= 0L } ?: -1L,
                        dateModified = entry.modified,
                        docType = FileTypes.detectType(ext),
                    )
                    // The thumbnail is requested at the card's layout width and height.
                    PdfThumbnails.bindFileItem(th, b.thumb, b.grip as ImageView, b.thumbLabel, model, ThumbTypeResolver.resolve(model), R.color.doksy_bg, thumbWidth = th.layoutParams.width, thumbHeight = th.layoutParams.height)
                    m.text = DocTextFormatter.format(model)
                }
                // One click listener covers both folder and file rows.
                (b.root as LinearLayout).setOnClickListener(ClickHandler2(this, item, 1))
            }
            MODE_TOOLS -> {
                val list = extra as ArrayList<ToolsRow>
                val item = list[position]
                when {
                    item is SectionHeader -> {
                        // Holder casts hold because getItemViewType gave this row's class the
                        // matching type.
                        val h = holder as SectionViewHolder
                        h.binding.textView.text = item.title
                    }
                    item is ToolItem -> {
                        val h = holder as ToolViewHolder
                        val b = h.binding
                        val i = b.icon
                        val l = b.label
                        i.setImageResource(item.iconRes)
                        l.text = item.label
                        // Clicks go through ClickHandler2 with the adapter of the holder, the tool
                        // item and code 7.
                        b.root.setOnClickListener(ClickHandler2(h.adapter, item, 7))
                    }
                    item is AdContainer -> {
                        val h = holder as AdViewHolder
                        val container = h.container
                        // The ad view lives in the adapter's host slot, and when it is null the ad
                        // row stays an empty container.
                        val ad = h.adapter.host as FrameLayout?
                        ad?.let {
                            // Move the shared ad view into this row's container.
                            if (it.parent !== container) {
                                (it.parent as? ViewGroup)?.removeView(it)
                                // A view can have only one parent, so it is detached first. The
                                // identity check skips that work when the same row is rebound.
                                container.addView(it)
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            MODE_MERGE -> {
                val h = holder as MergeFileViewHolder
                val item = (items as List<DocModel>)[position]
                PdfThumbnails.bindFileItem(h.binding.thumbCard, h.binding.thumb, h.binding.typeIcon, h.binding.thumbLabel, item, ThumbTypeResolver.resolve(item), R.color.doksy_bg, thumbWidth = h.binding.thumbCard.layoutParams.width, thumbHeight = h.binding.thumbCard.layoutParams.height)
                // Shows the name with its extension, so title "report" and extension "pdf" read
                // "report.pdf".
                h.binding.title.text = item.title+"."+item.extension
                h.binding.meta.text = DocTextFormatter.format(item)
                val h1 = h.adapter
                // The remove button and the drag grip both report through the holder and its
                // adapter, so they act on the holder's current position.
                h.binding.btnRemove.setOnClickListener(ClickHandler2(h, h1, 16))
                h.binding.grip.setOnTouchListener(GripTouchListener(h1, h))
            }
            else -> {
                val h = holder as UpdateViewHolder
                try {
                    // The text is set before the tint step, so it stays even if a later step
                    // throws.
                    val item = (items as List<String>)[position]
                    h.binding.textView.text = item
                    val gradients = extra as List<Number>
                    // Values are reused cyclically: with 5 labels and 2 values, position 4 uses
                    // values[0]. An empty values list makes the modulo throw, which the catch
                    // below logs.
                    val value = gradients[position % gradients.size].toInt()
                    // The tint value for this row goes to a LanguageRowTint, handed to
                    // AppUtils.runIfNotDestroyedActivity together with the host activity.
                    AppUtils.runIfNotDestroyedActivity(host as Activity, LanguageRowTint(this, h, value))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * These byte values are what the mode field holds, and each one matches one secondary
     * constructor.
     */
    companion object {
        const val MODE_ARCHIVE: Byte = 0
        const val MODE_TOOLS: Byte = 1
        const val MODE_MERGE: Byte = 2
        const val MODE_LANGUAGE: Byte = 3
    }
}
