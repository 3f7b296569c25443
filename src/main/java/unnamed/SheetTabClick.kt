package unnamed

import android.view.View
import arr.pdfreader.documentreader.view.customviews.DoksySheetTabBar

/** A click on a sheet tab: selects it and tells the bar's listener. */
class SheetTabClick(private val index: Int, private val bar: DoksySheetTabBar) : View.OnClickListener {
    override fun onClick(v: View) {
        bar.selectTab(index)
        bar.tabListener?.onTabSelected(index)
    }
}
