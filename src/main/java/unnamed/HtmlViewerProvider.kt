package unnamed

import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity

/** Kind 0: the preferences where the HTML viewer keeps each book's last reading location. */
class HtmlViewerProvider(private val activity: HtmlViewerActivity, private val kind: Int) : ResultProvider2 {
    override fun invoke(): Any = ResultUtils.getPreferenceStore(activity).sharedPreferences
}
