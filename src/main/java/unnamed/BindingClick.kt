package unnamed

import android.view.View
import arr.pdfreader.documentreader.util.shareFile

/**
 * Clicks that need the viewer and its binding: 1 previous match, 2 next match, 3 share, 4 more
 * (viewer options), 5 the spotlight's close button, 6 the search button; the (binding, activity)
 * form clears the search field.
 */
class BindingClick(
    private val activity: DocViewerBaseActivity,
    private val binding: DocViewerBinding,
    private val kind: Int
) : View.OnClickListener {

    constructor(binding: DocViewerBinding, activity: DocViewerBaseActivity) : this(activity, binding, 0)

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                binding.etSearch.text?.clear()
                binding.btnClearText.visibility = View.GONE
                activity.mainControl?.find?.resetSearchResult()
                binding.viewerSearchIconsGroup.visibility = View.GONE
            }
            1 -> activity.doActionEvent(788529153, null)
            2 -> activity.doActionEvent(788529154, null)
            3 -> activity.filePath?.let { shareFile(activity, it) }
            4 -> activity.showViewerOptions()
            5 -> {
                val spotlight = binding.readerSpotlightView
                activity.hideSpotLight(true, activity.getViewModel(), spotlight.rootView, spotlight.contentView)
            }
            else -> activity.toggleSearchPanel(binding)
        }
    }
}
