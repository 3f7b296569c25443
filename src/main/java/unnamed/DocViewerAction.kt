/*
 * Applies one viewer change chosen by kind, with the new value arriving through invoke (or a tab
 * index through onTabSelected). Jumps go to the activity's document control, while toggles are
 * written to the preference store first and then applied to the open screen. Kind 3 recreates the
 * activity after storing its flag; every kind outside 1 to 5 falls to the keep-screen-on branch.
 */
package unnamed

import android.view.View

/**
 * Value callbacks of the document viewer: 1 the page scroller was dragged to a fraction, 2 a
 * sheet tab was chosen, 3 horizontal reading, 4 word flow, 5 brightness, 6 keep the screen on.
 */
class DocViewerAction(private val activity: DocViewerBaseActivity, private val kind: Int) : Transform2, TabListener {

    override fun onTabSelected(index: Int) {
        // Only kind 2 reads the value as a sheet index; other kinds would cast the Int as their
        // own type.
        invoke(index)
    }

    override fun invoke(value: Any?): Any {
        val store = ResultUtils.getPreferenceStore(activity)
        when (kind) {
            1 -> {
                // The fraction 0..1 maps onto the zero-based pages.
                val fraction = (value as Number).toFloat().coerceIn(0f, 1f)
                // With 10 pages and a fraction of 0.5, this gives round(0.5 × 9) = 5. With zero
                // pages, the last index is clamped to 0, so the page is 0.
                val page = Math.round(fraction * (activity.pageCount - 1).coerceAtLeast(0))
                try {
                    // A failure in the control's action is reported and swallowed, so a drag never
                    // crashes the viewer.
                    activity.mainControl?.actionEvent(805306370, page)
                } catch (e: Exception) {
                    DebugLog.report(activity, e.localizedMessage)
                }
            }
            2 -> activity.getExcelView()?.showSheet(value as Int)
            3 -> {
                // Documents of type 2 keep their own horizontal flag; every other type shares the
                // PDF key.
                val key = if (activity.docModel?.docType == 2.toByte()) "doksy_slides_horizontal" else "doksy_pdf_horizontal"
                store.putBoolean(key, value as Boolean)
                activity.updatePageChipState()
                activity.recreate()
            }
            4 -> {
                store.putBoolean("doksy_word_flow", value as Boolean)
                activity.toggleWordFlow()
            }
            5 -> {
                val brightness = (value as Number).toFloat()
                // The brightness is written as a float through the raw SharedPreferences editor.
                store.sharedPreferences.edit().putFloat("doksy_pdf_brightness", brightness).apply()
                AppUtils2.setScreenBrightness(activity, brightness)
            }
            else -> {
                val keepOn = value as Boolean
                store.putBoolean("doksy_pdf_keep_screen_on", keepOn)
                (activity.getBinding() as DocViewerBinding).root.keepScreenOn = keepOn
            }
        }
        return Unit
    }
}
