/*
 * Handles the main activity's top-level buttons, with the action picked by the byte code given at
 * construction. Code 0 opens the paywall with the source value "MAIN". Codes 1 and 2 log an
 * analytics event and then open search or settings. Any other code logs a FAB press and shows a
 * create-menu bottom sheet whose six rows each run their own MainClickHandler.
 */
package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import arr.pdfreader.documentreader.util.FirebaseUtilKt
import arr.pdfreader.documentreader.view.activities.SearchActivity
import arr.pdfreader.documentreader.view.activities.SettingsActivity
import arr.pdfreader.documentreader.view.activities.iap.subpaywall.PayWallActivity
import arr.pdfreader.documentreader.view.activities.main.MainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import pdf.pdfreader.pdfviewer.alldocumentreader.R

/**
 * Holds only the activity and the code, so every code outside 0 to 2 opens the create sheet.
 */
class MainMenuClickListener(
    private val activity: MainActivity,
    private val position: Byte
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (position.toInt()) {
            0 -> {
                // The only data passed to the paywall is the extra "from_IAP" set to "MAIN".
                activity.startActivity(
                    Intent(activity, PayWallActivity::class.java).putExtra("from_IAP", "MAIN")
                )
            }

            1 -> {
                FirebaseUtilKt.logFirebase(
                    activity,
                    "a_home_search_press",
                    "Event is triggered when search button is pressed on home screen.",
                )

                val intent = Intent(
                    activity,
                    SearchActivity::class.java
                )
                // releaseOpChangeListener runs before the launch. Search starts through paywallLauncher
                // rather than startActivity, so its result comes back to that launcher.
                activity.releaseOpChangeListener()

                activity.paywallLauncher.launch(intent)
            }

            2 -> {
                FirebaseUtilKt.logFirebase(
                    activity,
                    "a_home_settings_press",
                    "Event is triggered when settings button is pressed on home screen.",
                )

                val intent = Intent(
                    activity,
                    SettingsActivity::class.java
                )
                // Settings uses plain startActivity, so unlike search, no result comes back to a
                // launcher.
                activity.startActivity(intent)
            }

            else -> {
                // Only the event is logged before the sheet is built; the handlers below run
                // later, when their rows are clicked.
                FirebaseUtilKt.logFirebase(activity, "a_fab_press", "Event is triggered when fab is pressed on home.")
                // One MainClickHandler per sheet row (kinds 9-14). The int chooses the action, so each
                // button keeps its own code.
                val onFiles = MainClickHandler(activity, 9)
                val onGallery = MainClickHandler(activity, 10)
                val onScan = MainClickHandler(activity, 11)
                val onWordToPdf = MainClickHandler(activity, 12)
                val onPdfToWord = MainClickHandler(activity, 13)
                val onPages = MainClickHandler(activity, 14)

                // The binding is inflated through its static factory, looked up by name
                val inflated = BtmSheetCreateMenuBinding::class.java
                    .getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, activity.layoutInflater)
                    ?: throw NullPointerException(
                        "null cannot be cast to non-null type arr.pdfreader.documentreader.databinding.BtmSheetCreateMenuBinding"
                    )
                // The cast cannot fail on null, because the elvis above has already thrown for a
                // null result.
                val binding = inflated as BtmSheetCreateMenuBinding
                val root = binding.root
                val dialog = BottomSheetDialog(activity, R.style.AppBottomSheet)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.dismissWithAnimation = true
                // The sheet is set to open fully expanded rather than at peek height.
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                dialog.setContentView(root)
                // Registers a DialogLifecycleObserver with code 0 on the activity's lifecycle and
                // passes it the dialog, the same way the home tab's sort sheet does.
                activity.lifecycle.addObserver(DialogLifecycleObserver(dialog, activity, 0))
                SheetUtils.applyInsets(root)
                binding.apply {
                    // Every row is bound with the same dialog and activity and differs only in its
                    // button and handler, so swapping two handlers swaps the rows' actions.
                    DateFormatHolder.bindMenuItem(btnFiles, dialog, activity, onFiles)
                    DateFormatHolder.bindMenuItem(btnGallery, dialog, activity, onGallery)
                    DateFormatHolder.bindMenuItem(btnScan, dialog, activity, onScan)
                    DateFormatHolder.bindMenuItem(btnWordToPdf, dialog, activity, onWordToPdf)
                    DateFormatHolder.bindMenuItem(btnPdfToWord, dialog, activity, onPdfToWord)
                    DateFormatHolder.bindMenuItem(btnPages, dialog, activity, onPages)
                }
                // This sheet passes DialogAction code 26, while the home tab's sort sheet passes
                // 14.
                dialog.setOptionDialogButton(DialogAction(dialog, 26))
            }
        }
    }
}
