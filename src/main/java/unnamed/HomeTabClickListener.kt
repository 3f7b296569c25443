/*
 * Routes a click on one of the home tab's controls to its action, picked by the byte code given at
 * construction, so one class serves several buttons. Codes 0 and 1 open search and settings, 2
 * opens the main menu, 3 builds a sort bottom sheet, 4 scrolls the current page to the top, and 5
 * asks for storage permission. Any other code sets the app as default reader for the current tab's
 * file type. In the sort sheet, the chosen order lives in two int refs that every option's
 * listener shares, and only the OK button's listener receives the preferences.
 */
package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import arr.pdfreader.documentreader.util.logFirebase
import arr.pdfreader.documentreader.view.activities.SearchActivity
import arr.pdfreader.documentreader.view.activities.SettingsActivity
import arr.pdfreader.documentreader.view.activities.main.MainActivity
import arr.pdfreader.documentreader.view.fragments.doksy.HomeTabFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import pdf.pdfreader.pdfviewer.alldocumentreader.R

/**
 * Holds no state beyond the fragment and the code, so a code outside 0 to 5 falls into the
 * default-reader branch rather than doing nothing.
 */
class HomeTabClickListener(
    private val fragment: HomeTabFragment,
    private val position: Byte
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The byte is widened to Int for matching, so a code of 7 or a negative byte reaches the
        // else branch.
        when (position.toInt()) {
            0 -> {
                // requireContext throws if the fragment is detached, so this branch needs the
                // click to arrive while the fragment is attached.
                val intent = Intent(fragment.requireContext(), SearchActivity::class.java)
                fragment.startActivity(intent)
            }

            1 -> {
                val intent = Intent(fragment.requireContext(), SettingsActivity::class.java)
                fragment.startActivity(intent)
            }

            // The safe cast makes this a no-op when the fragment has no activity or its host is
            // not MainActivity.
            2 -> {
                (fragment.activity as? MainActivity)?.openMenu()
            }

            // The nullable cast gives null only when there is no activity; a host that is not an
            // AdContext throws ClassCastException instead of skipping the sheet.
            3 -> {
                (fragment.activity as AdContext?)?.let { activity ->
                    val sortPreferences = fragment.getViewModel().repository.preferences
                    val store = sortPreferences.store
                    val onSortApplied = SortCallback(fragment, 0)

                    // The binding is inflated through its static factory, looked up by name
                    val inflated = BtmSheetSortBinding::class.java
                        .getMethod("a", LayoutInflater::class.java)
                        .invoke(null, activity.layoutInflater)
                        ?: throw NullPointerException(
                            "null cannot be cast to non-null type arr.pdfreader.documentreader.databinding.BtmSheetSortBinding"
                        )
                    val binding = inflated as BtmSheetSortBinding
                    val view = binding.root
                    val dialog = BottomSheetDialog(activity, R.style.AppBottomSheet)
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.setCancelable(true)
                    dialog.dismissWithAnimation = true
                    // Setting the expanded state makes the sheet open at full height instead of
                    // its peek height.
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    dialog.setContentView(view)
                    activity.lifecycle.addObserver(DialogLifecycleObserver(dialog, activity, 0))
                    SheetUtils.applyInsets(view)
                    // The sheet edits these in-memory copies. When nothing is saved they start at
                    // 1 and 4, the same pair sortDateDesc carries.
                    val rightSort = kotlin.jvm.internal.Ref.IntRef().apply { element = store.sharedPreferences.getInt("doc_sort_order_by", 1) }
                    val leftSort = kotlin.jvm.internal.Ref.IntRef().apply { element = store.sharedPreferences.getInt("doc_sort_order", 4) }
                    // The pairs mean what Utils2.getPreference reads: the field (name 0, date 1,
                    // size 2), then the direction (3 ascending, 4 descending).
                    val sortOptions = listOf(
                        SortOption(binding.sortNameAsc, binding.ivDocNameA, binding.txtDocNamesA, 0, 3),
                        SortOption(binding.sortNameDesc, binding.ivDocNameD, binding.txtDocNamesD, 0, 4),
                        SortOption(binding.sortDateAsc, binding.ivDocDateA, binding.txtDocDatesA, 1, 3),
                        SortOption(binding.sortDateDesc, binding.ivDocDateD, binding.txtDocDatesD, 1, 4),
                        SortOption(binding.sortSizeAsc, binding.ivDocSizeA, binding.txtDocSizesA, 2, 3),
                        SortOption(binding.sortSizeDesc, binding.ivDocSizeD, binding.txtDocSizesD, 2, 4)
                    )
                    val iconColor = activity.getColor(R.color.doksy_icon_colors)
                    val iconColorDark = activity.getColor(R.color.doksy_icon_dark)

                    // Each card's listener gets the same two refs and the whole option list, so
                    // one click can reach every option and not only its own.
                    sortOptions.forEach {
                        it.card.setSafeClickListener(
                            SortOptionClickListener(rightSort, it, leftSort, sortOptions, iconColor, iconColorDark)
                        )
                    }
                    // Runs once before the sheet is shown so that the stored pair is marked; with
                    // the defaults 1 and 4, that is the sortDateDesc row.
                    SortOptionClickListener.updateColors(sortOptions, rightSort, leftSort, iconColor, iconColorDark)
                    // The cancel listener gets neither the refs nor the preferences, so edits made
                    // in the sheet reach storage only through OK's OptionClickListener.
                    binding.btnCancel.setSafeClickListener(DialogClickListener(dialog, activity, 7))
                    binding.btnOK.setSafeClickListener(
                        OptionClickListener(sortPreferences, rightSort, leftSort, dialog, activity, onSortApplied)
                    )
                    dialog.setOptionDialogButton(DialogAction(dialog, 14))
                }
            }

            4 -> {
                // A null controller or a null current page holder each make this a no-op.
                fragment.contentController?.let { it.getCurrentPageHolder()?.scrollToTop() }
            }

            5 -> {
                // With useDarkBackground true, the notice click does nothing at all.
                if (!fragment.useDarkBackground) {
                    (fragment.activity as? MainActivity)?.let { activity ->
                        activity.logFirebase(
                            "a_limited_access_allow_press",
                            "Event is triggered when \"GO\" is clicked on the Notice card on Home Screen"
                        )
                        Analytics.logEvent("fo6_home_perm_notice_go")
                        activity.requestStoragePermission()
                    }
                }
            }

            else -> { // Set default reader
                if (!fragment.useDarkBackground) {
                    fragment.activity?.logFirebase(
                        "a_home_default_banner_set_press",
                        "Event is triggered when Set is pressed on Home's set as default reader banner.",
                    )

                    // The key comes from the tab at the pager's current index. getOrElse gives
                    // null for an out-of-range index, and a null controller, tab or key falls back
                    // to the saved homeTabId. A tab that is not an OthersCategory makes the cast
                    // throw.
                    val type = fragment.contentController?.let { vm ->
                        (vm.tabs.getOrElse(vm.pager.currentItem) { null } as OthersCategory?)?.key
                    } ?: fragment.getViewModel().repository.preferences.homeTabId

                    // Only these four keys map to other readers. For example, "type_2" gives PPT,
                    // while "type_3" or a null key gives PDF.
                    val reader = when (type) {
                        "type_0" -> DefaultReaderType.WORD
                        "type_1" -> DefaultReaderType.EXCEL
                        "type_2" -> DefaultReaderType.PPT
                        "type_6" -> DefaultReaderType.TXT
                        else -> DefaultReaderType.PDF
                    }

                    // The activity is cast to AdContext here, so a host of any other type throws.
                    fragment.activity?.let { ReaderHelper.KIND_0.setAsDefaultReader(it as AdContext, reader) }
                }
            }
        }
    }
}
