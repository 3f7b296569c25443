package unnamed

import android.view.View

/** Clicks handled by the binding alone: 0 the search field (keyboard), 1 the spotlight text. */
class BindingOnlyClick(private val binding: DocViewerBinding, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            binding.etSearch.requestFocus()
            AppUtils.showKeyboard(binding.etSearch)
        } else {
            binding.readerSpotlightView.rootView.visibility = View.GONE
        }
    }
}
