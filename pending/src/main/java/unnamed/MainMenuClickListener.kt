package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import arr.pdfreader.documentreader.util.logFirebase
import arr.pdfreader.documentreader.view.activities.SearchActivity
import arr.pdfreader.documentreader.view.activities.SettingsActivity
import arr.pdfreader.documentreader.view.activities.iap.subpaywall.PayWallActivity
import arr.pdfreader.documentreader.view.activities.main.MainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import pdf.pdfreader.pdfviewer.alldocumentreader.R

/**
 * The position picks the action: 0 opens the paywall, 1 opens search, 2 opens settings, and any
 * other value opens the create menu.
 */
class MainMenuClickListener(
    private val activity: MainActivity,
    private val position: Byte
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (position.toInt()) {
            0 -> {
                // The extra tags this paywall launch with the source "MAIN".
                activity.startActivity(
                    Intent(activity, PayWallActivity::class.java).putExtra("from_IAP", "MAIN")
                )
            }

            1 -> {
                activity.logFirebase(
                    "a_home_search_press",
                    "Event is triggered when search button is pressed on home screen.",
                )

                val intent = Intent(
                    activity,
                    SearchActivity::class.java
                )
                // prepareForSearch runs before the launch. Search starts through paywallLauncher
                // rather than startActivity, so its result comes back to that launcher.
                activity.prepareForSearch()

                activity.paywallLauncher.launch(intent)
            }

            2 -> {
                activity.logFirebase(
                    "a_home_settings_press",
                    "Event is triggered when settings button is pressed on home screen.",
                )

                val intent = Intent(
                    activity,
                    SettingsActivity::class.java
                )
                activity.startActivity(intent)
            }

            else -> {
                activity.logFirebase("a_fab_press", "Event is triggered when fab is pressed on home.")
                // One MainActivityAction per file-type button. The int chooses the action, so each
                // button keeps its own code.
                val onPdf = MainActivityAction(activity, 9)
                val onDocx = MainActivityAction(activity, 10)
                val onJpg = MainActivityAction(activity, 11)
                val onPng = MainActivityAction(activity, 12)
                val onXlsx = MainActivityAction(activity, 13)
                val onTxt = MainActivityAction(activity, 14)

                // The binding is inflated through its static factory, looked up by name
                val inflated = BtmSheetCreateMenuBinding::class.java
                    .getMethod("a", LayoutInflater::class.java)
                    .invoke(null, activity.layoutInflater)
                    ?: throw NullPointerException(
                        "null cannot be cast to non-null type arr.pdfreader.documentreader.databinding.BtmSheetCreateMenuBinding"
                    )
                // A null from the factory has already thrown above with the cast message, so this
                // cast only sees a real binding.
                val binding = inflated as BtmSheetCreateMenuBinding
                val root = binding.root
                val dialog = BottomSheetDialog(activity, R.style.AppBottomSheet)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.dismissWithAnimation = true
                // The sheet opens fully expanded, so every create option shows without dragging.
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                dialog.setContentView(root)
                // The observer ties the dialog to the activity's lifecycle.
                activity.lifecycle.addObserver(DialogLifecycleObserver(dialog, activity, 0))
                UiUtils.applyBottomInset(root)
                binding.apply {
                    UiUtils.bindMenuItem(btnPdf, dialog, activity, onPdf)
                    UiUtils.bindMenuItem(btnDocx, dialog, activity, onDocx)
                    UiUtils.bindMenuItem(btnJpg, dialog, activity, onJpg)
                    UiUtils.bindMenuItem(btnPng, dialog, activity, onPng)
                    UiUtils.bindMenuItem(btnXlsx, dialog, activity, onXlsx)
                    UiUtils.bindMenuItem(btnTxt, dialog, activity, onTxt)
                }
                dialog.setOptionDialogButton(DialogAction(dialog, 26))
            }
        }
    }
}
