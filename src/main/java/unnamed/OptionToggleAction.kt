package unnamed

/**
 * Kind 0: the background chosen in the viewer options (index 0..4). The paper colour is updated
 * and the document redrawn.
 */
class OptionToggleAction(private val activity: DocViewerBaseActivity, private val kind: Int) : Transform2 {
    override fun invoke(value: Any?): Any {
        val index = value as Int
        activity.getSharedPreferences(activity.packageName + "_preferences", 0).edit()
            .putInt("doksy_pdf_bg_index", index).apply()
        activity.updatePaperColor()
        activity.setupPageScroller()
        activity.mainControl?.view?.invalidate()
        return Unit
    }
}
