/*
 * Handles clicks from settings screen views with one listener class, where the action byte picks
 * the response. Action 0 opens the settings dialog, 1 shares the app through a chooser, 2 calls
 * openPrivacyPolicy and 3 calls sendFeedbackEmail. Action 4 goes back, 5 opens the paywall, 6
 * opens the file manager, 7 builds a default-reader bottom sheet, and any other value opens
 * LanguageActivity. Actions 2, 3, 5, 6 and 7 log a Firebase event before acting. The handler holds
 * no state beyond its activity and action.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialog

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import arr.pdfreader.documentreader.util.FirebaseUtilKt
import arr.pdfreader.documentreader.util.createChooserExcludingSelf
import arr.pdfreader.documentreader.view.activities.LanguageActivity
import arr.pdfreader.documentreader.view.activities.SettingsActivity
import arr.pdfreader.documentreader.view.activities.iap.subpaywall.PayWallActivity
import pdf.pdfreader.pdfviewer.alldocumentreader.R
import pdf.pdfreader.pdfviewer.alldocumentreader.R as AppR

class SettingsClickHandler(val activity: SettingsActivity, val action: Byte) : View.OnClickListener {
    override fun onClick(view: View) {
        val c = this.activity
        when (this.action.toInt()) {
            0 -> {
                // The flag is reset first, before showSettingsDialog runs with the view model's
                // preferences.
                PdfFileUtils.isDialogShowing = false
                PdfFileUtils.showSettingsDialog(c, c.getViewModel().repository.preferences, false, true)
            }
            1 -> {
                // Any exception while building or starting the share chooser is caught and its
                // message shown through DebugLog, so the click does not crash.
                try {
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, c.resources.getString(R.string.app_name) + " ")
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=pdf.pdfreader.pdfviewer.alldocumentreader\n\n"
                    )
                    c.startActivity(
                        c.createChooserExcludingSelf(intent, c.getString(AppR.string.share_app_title))
                    )
                    // The transition animation runs only if startActivity returned without
                    // throwing.
                    ActivityAnimator.animate(c, false)
                } catch (e: Exception) {
                    DebugLog.show(c, e.localizedMessage)
                }
            }
            2 -> {
                FirebaseUtilKt.logFirebase(
                    c,
                    "a_settings_privacy_policy_press",
                    "Event is triggered when privacy policy is pressed from settings."
                )
                AppUtils.openPrivacyPolicy(c)
            }
            3 -> {
                FirebaseUtilKt.logFirebase(
                    c,
                    "a_settings_feedback_press",
                    "Event is triggered when feedback button is pressed from settings."
                )
                AppUtils.sendFeedbackEmail(c)
            }
            4 -> {
                // onBackPressed returns Unit, so returning its value simply ends the handler.
                return c.onBackPressedDispatcher.onBackPressed()
            }
            5 -> {
                FirebaseUtilKt.logFirebase(
                    c,
                    "a_settings_upgrade_now_press",
                    "Event is triggered when upgrade now button is pressed from settings."
                )
                // The paywall gets the extra from_IAP set to MAIN.
                c.startActivity(Intent(c, PayWallActivity::class.java).putExtra("from_IAP", "MAIN"))
            }
            6 -> {
                FirebaseUtilKt.logFirebase(
                    c,
                    "a_settings_file_manager_press",
                    "Event is triggered when file manager button is pressed from settings."
                )
                AppUtils.openFileManager(c, c.permissionLauncher)
            }
            7 -> {
                FirebaseUtilKt.logFirebase(
                    c,
                    "a_settings_default_reader_press",
                    "Event is triggered when default reader is pressed from settings."
                )
                // The sheet binding is inflated through its static factory method "a".
                val binding = BtmSheetDefaultReaderTypesBinding::class.java
                    .getMethod("a", LayoutInflater::class.java)
                    .invoke(null, c.layoutInflater) as BtmSheetDefaultReaderTypesBinding
                val rootLayout: LinearLayout = binding.rootLayout
                val g = BottomSheetDialog(c, AppR.style.AppBottomSheet)
                g.setCanceledOnTouchOutside(true)
                g.setCancelable(true)
                g.dismissWithAnimation = true
                // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully
                // expanded.
                g.behavior.state = 3
                g.setContentView(rootLayout)
                // A DialogLifecycleObserver for this dialog is registered on the activity's
                // lifecycle before the sheet is filled.
                c.lifecycle.addObserver(DialogLifecycleObserver(g, c, 0.toByte()))
                DateFormatHolder.applySheetStyle(rootLayout)
                val descriptionText: TextView = binding.descriptionText
                // The description is formatted with the trimmed app name.
                descriptionText.setText(
                    c.getString(
                        AppR.string.doksy_default_reader_desc,
                        c.getString(R.string.app_name).trim()
                    )
                )
                // One row is built for each DefaultReaderType entry in declaration order, and each
                // row is added to typesContainer before its child views are checked.
                for (defaultReaderType in DefaultReaderType.entries) {
                    val layoutInflater = c.layoutInflater
                    val container = binding.typesContainer
                    val inflated: View = layoutInflater.inflate(AppR.layout.item_doksy_default_type, container, false)
                    container.addView(inflated)
                    // Id reported when one of the item's views is missing.
                    var missingId: Int = AppR.id.typeIcon
                    val icon = BitMaskUtils.findChildViewById(AppR.id.typeIcon, inflated) as ImageView?
                    if (icon != null) {
                        missingId = AppR.id.typeName
                        val name = BitMaskUtils.findChildViewById(AppR.id.typeName, inflated) as TextView?
                        if (name != null) {
                            missingId = AppR.id.typeSet
                            val setBtn = BitMaskUtils.findChildViewById(AppR.id.typeSet, inflated) as TextView?
                            if (setBtn != null) {
                                inflated as LinearLayout
                                icon.setImageResource(defaultReaderType.iconRes)
                                name.setText(defaultReaderType.label)
                                // Each Set button gets a listener holding the dialog, the activity
                                // and that row's reader type.
                                AppUtils.setSafeClickListener(
                                    setBtn,
                                    DispatchingClickListener2(g, c, defaultReaderType, 3.toByte())
                                )
                                // A fully bound row skips the error path and moves on to the next
                                // entry.
                                continue
                            }
                        }
                    }
                    // A row missing a view ends the click here without showing the sheet.
                    ErrorHelper.throwNullPointer(
                        "Missing required view with ID: " + inflated.resources.getResourceName(missingId)
                    )
                    return
                }
                // The sheet is shown only after every row is bound, through showSafely with a
                // DialogAction for the same dialog.
                AppUtils.showSafely(
                    g,
                    DialogAction(g, 15.toByte())
                )
            }
            else -> {
                c.startActivity(Intent(c, LanguageActivity::class.java))
            }
        }
    }
}
