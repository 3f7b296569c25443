/*
 * Decides whether the set-as-default prompt should appear and builds it as a bottom sheet, or
 * refreshes the home screen. The prompt path consumes a shared pending flag, picks a document type
 * from the loaded config or the saved home tab, and opens the sheet only when the handler resolved
 * for that type is not a SelfDefaultReader. The sheet gets its title, three feature rows and two
 * button listeners before it is shown.
 */
package unnamed

import android.text.Html
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import arr.pdfreader.documentreader.view.activities.main.MainActivity
import arr.pdfreader.documentreader.util.FirebaseUtilKt.logFirebase
import com.google.android.material.bottomsheet.BottomSheetDialog
import pdf.pdfreader.pdfviewer.alldocumentreader.R

/**
 * Deferred work for [MainActivity]: mode 0 shows the set-as-default reader prompt at most once while the
 * activity is resumed; any other mode refreshes the activity once it is usable.
 */
class DefaultReaderPromptTask(
    val activity: MainActivity,
    val mode: Byte
) : Runnable {
    override fun run() {
        when (mode) {
            // Without a resumed activity the pending flag stays set, so a later run can still show
            // the prompt.
            0.toByte() -> if (DefaultReaderPromptState.pending && activity.lifecycle.currentState >= Lifecycle.State.RESUMED) {
                // Cleared before the other checks, so a disabled config or an existing handler
                // still uses up this request.
                DefaultReaderPromptState.pending = false
                if (!DefaultReaderPromptState.shown) {
                    val config = ReaderUtils.loadDefaultReaderPromptConfig()
                    if (config.enabled) {
                        // Example: " DOCX " becomes "docx" and maps to WORD, an unknown value such
                        // as "zip" maps to PDF, and a null type, an empty value or "tab" fall
                        // through to the home tab id below.
                        val readerType = config.type?.trim()?.lowercase()?.let { value ->
                            when (value) {
                                // An empty type or "tab" follows the home tab instead
                                "", "tab" -> null
                                "pdf" -> DefaultReaderType.PDF
                                "doc", "docx", "word" -> DefaultReaderType.WORD
                                "xls", "xlsx", "excel" -> DefaultReaderType.EXCEL
                                "ppt", "pptx", "powerpoint" -> DefaultReaderType.PPT
                                "txt", "text" -> DefaultReaderType.TXT
                                else -> DefaultReaderType.PDF
                            }
                        } ?: when (activity.getSharedViewModel().repository.prefsHolder.getHomeTabId()) {
                            "type_0" -> DefaultReaderType.WORD
                            "type_1" -> DefaultReaderType.EXCEL
                            "type_6" -> DefaultReaderType.TXT
                            "type_2" -> DefaultReaderType.PPT
                            else -> DefaultReaderType.PDF
                        }
                        // The shown flag is set before logging and building the sheet, so later
                        // runs skip the prompt even if building fails.
                        if (ReaderHelper.resolveDefaultReaderHandler(activity, readerType) !is SelfDefaultReader) {
                            DefaultReaderPromptState.shown = true
                            logFirebase(
                                activity,
                                "a_default_reader_prompt_shown",
                                "Event is triggered when the set as default reader prompt is shown."
                            )
                            showDefaultReaderPrompt(activity, readerType)
                        }
                    }
                }
            }
            // If the activity is finishing or offline, mode 1 retries once by posting a mode 2
            // task after 500 ms; mode 2 never reschedules.
            1.toByte() -> if (!activity.isFinishing && AdHelper.isNetworkConnected(activity)) activity.refreshHomeFragment() else AppUtils.postDelayedOnMain(DefaultReaderPromptTask(activity, 2.toByte()), 500L)
            else -> if (!activity.isFinishing && AdHelper.isNetworkConnected(activity)) activity.refreshHomeFragment()
        }
    }

    private fun showDefaultReaderPrompt(activity: MainActivity, readerType: DefaultReaderType) {
        // Passed to the close button's listener below.
        val dismiss = ActionSetup(activity, readerType, 7.toByte())
        // The binding is inflated through its static factory, looked up by name
        val binding = DefaultReaderPromptBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as DefaultReaderPromptBinding
        val dialog = BottomSheetDialog(activity, R.style.AppBottomSheet).apply {
            setCanceledOnTouchOutside(true); setCancelable(true)
            dismissWithAnimation = true
            // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded.
            behavior.setState(3)
            setContentView(binding.root)
        }
        activity.lifecycle.addObserver(DialogLifecycleObserver(dialog, activity, 0.toByte()))
        SheetUtils.applyInsets(binding.root)
        // The title format takes the accent color and the reader type's label, and the result is
        // parsed as legacy-mode HTML.
        binding.defaultPromptTitle.text = Html.fromHtml(
            activity.getString(R.string.doksy_default_prompt_title, SheetUtils.accentColor(activity), activity.getString(readerType.label)),
            Html.FROM_HTML_MODE_LEGACY
        )
        // Each triple holds a feature row binding, its icon and a title and subtitle pair,
        // destructured by the loop below.
        val features = listOf(
            Triple(binding.featureReading, R.drawable.ic_dk_book_open_check, Pair(R.string.doksy_default_feat_read_title, R.string.doksy_default_feat_read_sub)),
            Triple(binding.featureAnnotation, R.drawable.ic_gopro_crown_sign, Pair(R.string.doksy_default_feat_annot_title, R.string.doksy_default_feat_annot_sub)),
            Triple(binding.featureFormats, R.drawable.ic_dk_file_pdf, Pair(R.string.doksy_default_feat_formats_title, R.string.doksy_default_feat_formats_sub))
        )
        features.forEach { (feature, icon, text) ->
            feature.featureIcon.setImageResource(icon)
            feature.featureTitle.setText(text.first)
            feature.featureSubtitle.setText(text.second)
        }
        AppUtils.setSafeClickListener(binding.btnDefaultPromptOk, ClickHandler2(activity, dialog, 2.toByte()))
        // The close button also gets the dismiss action built above; both buttons go through the
        // safe-click helper.
        AppUtils.setSafeClickListener(binding.btnDefaultPromptClose, DispatchingClickListener2(activity, dialog, dismiss, 0.toByte()))
        // Shown last, and only while the activity is alive.
        AppUtils.runIfNotDestroyed(activity, SheetDismissAction(dialog, 16.toByte()))
    }
}
