/*
 * Handles clicks on the settings screen, with the work chosen by clickAction: 0 builds and shows
 * the theme bottom sheet, 1 flips serviceSwitch, 2 flips deep scan and starts or stops scanning,
 * and any other value flips PDF preview. The secondary constructor only reorders its arguments.
 * Action 1, and action 2 when turning deep scan on, first check storage permission through the
 * activity's document service. Without it they post a permission error on the main thread and
 * leave the switch alone. The deep scan and PDF preview toggles are also logged and persisted.
 */
package unnamed

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

import arr.pdfreader.documentreader.util.enums.ToastType
import arr.pdfreader.documentreader.util.logFirebase
import arr.pdfreader.documentreader.view.activities.SettingsActivity

import kotlinx.coroutines.launch
import unnamed.FileListProvider as WorkState

import pdf.pdfreader.pdfviewer.alldocumentreader.R

class SettingsClickListener(
    val binding: SettingsBinding,
    val activity: SettingsActivity,
    val clickAction: Byte
) : View.OnClickListener {

    constructor(activity: SettingsActivity, binding: SettingsBinding, clickAction: Byte) :
        this(binding, activity, clickAction)

    override fun onClick(v: View) {
        when(clickAction) {
            // Theme selection bottom sheet
            0.toByte() -> {
                val preferences = activity.getViewModel().repository.preferences
                // This callback is handed only to the apply handler below.
                val onThemeApplied = ActivityBindingCallback(activity, binding, 11.toByte())
                // The sheet binding is inflated through its static factory, looked up by name.
                val inflate = ThemeSelectionBottomSheetBinding::class.java.getMethod("a", LayoutInflater::class.java)
                val sheetBinding = inflate.invoke(null, activity.layoutInflater) as ThemeSelectionBottomSheetBinding
                val root = sheetBinding.rootLayout
                val systemOption = sheetBinding.systemOption
                val dialog = BottomSheetDialog(activity, R.style.AppBottomSheet)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.dismissWithAnimation = true
                dialog.getBehavior().setState(3)
                dialog.setContentView(root)
                // Registers a DialogLifecycleObserver holding this dialog on the activity
                // lifecycle.
                activity.lifecycle.addObserver(DialogLifecycleObserver(dialog, activity, 0.toByte()))
                DateFormatHolder.setupSheetRoot(root)

                var themeMode = AppCompatDelegate.getDefaultNightMode()
                val sdkInt = Build.VERSION.SDK_INT
                // Below API 29 an unset mode (-100) is stored as 1.
                if (sdkInt < 29 && themeMode == -100) {
                    themeMode = 1
                }
                // The current mode, after the pre-29 normalization, is written to key_theme each
                // time the sheet opens, before the user picks anything.
                preferences.store.putInt("key_theme", themeMode)
                // The system row is shown only from API 29 up; below that, -100 has already been
                // turned into 1, so only light and dark are offered.
                if (sdkInt >= 29) {
                    systemOption.visibility = View.VISIBLE
                } else {
                    systemOption.visibility = View.GONE
                }

                // Each triple pairs an option row with its check view and the mode it selects: -1
                // for system, 1 for light, 2 for dark.
                val options = listOf(
                    Triple(systemOption, sheetBinding.systemCheck, -1),
                    Triple(sheetBinding.lightOption, sheetBinding.lightCheck, 1),
                    Triple(sheetBinding.darkOption, sheetBinding.darkCheck, 2)
                )
                val selected = Ref.IntRef()
                // Any mode other than 1 or 2 maps to the system entry. For example, -100 on API 30
                // gives -1, while on API 28 the same -100 was turned into 1 and selects light.
                selected.element = if (themeMode != 1 && themeMode != 2) -1 else themeMode
                for (option in options) {
                    val layout = option.first as LinearLayout
                    val mode = option.third
                    // All rows share the one IntRef, so a tap replaces the single selection that
                    // apply later reads; each handler also gets the full option list.
                    AppUtils.setSafeClickListener(layout, ThemeOptionClick(selected, mode, options, 1.toByte()))
                }
                // Marks the initial selection before the sheet is shown.
                DateFormatHolder.updateThemeSelection(options, selected)
                AppUtils.setSafeClickListener(sheetBinding.cancelButton, SheetCancelClick(dialog, activity, 0.toByte()))
                // Apply receives both the mode read on open and the shared selection, along with
                // the preferences, the callback and the dialog.
                AppUtils.setSafeClickListener(
                    sheetBinding.applyButton,
                    ThemeApplyClick(themeMode, selected, preferences, onThemeApplied, dialog, activity)
                )
                AppUtils.showSafely(dialog, DialogAction(dialog, 3.toByte()))
            }
            1.toByte() -> binding.apply {
                // Without permission the switch is left unchanged and an error toast is posted;
                // the error type depends on whether the device runs API 30 or newer.
                if (activity.getDocumentService().isStoragePermissionGranted()) {
                    serviceSwitch.isChecked = !serviceSwitch.isChecked
                } else {
                    val errorType = if (Build.VERSION.SDK_INT >= 30) ToastType.ALL_FILES_PERMISSION_ERROR_ON_SERVICE
                    else ToastType.STORAGE_PERMISSION_ERROR_ON_SERVICE
                    // The third argument is false for both error types used here, since neither
                    // name starts with EDIT_.
                    ViewUtils.runOnMainThread(
                        activity,
                        ShareErrorEvent(
                            1.toByte(),
                            errorType,
                            errorType.name.startsWith("EDIT_")
                        )
                    )
                }
            }
            // Deep scan toggle
            2.toByte() -> binding.apply {
                // checked is the state before this click, so enabled is the new value, and
                // !checked means deep scan is being turned on.
                val checked = deepScanSwitch.isChecked
                val enabled = !checked

                // Permission is required only to turn deep scan on; turning it off always takes
                // the else branch.
                if(!checked && !activity.getDocumentService().isStoragePermissionGranted()) {
                    val errorType =
                        if (Build.VERSION.SDK_INT >= 30) ToastType.ALL_FILES_PERMISSION_ERROR_ON_SERVICE
                        else ToastType.STORAGE_PERMISSION_ERROR_ON_SERVICE
                    ViewUtils.runOnMainThread(
                        activity,
                        ShareErrorEvent(
                            1.toByte(),
                            errorType,
                            errorType.name.startsWith("EDIT_")
                        )
                    )
                } else {
                    deepScanSwitch.isChecked = enabled

                    activity.logFirebase(
                        if (!checked) {
                            "a_settings_deep_scan_on_press"
                        } else {
                            "a_settings_deep_scan_off_press"
                        },
                        "Event is triggered when deep scan is turned ${
                            if (!checked) {
                                "on"
                            } else {
                                "off"
                            }
                        } from settings."
                    )

                    val fileIndexer = activity.getViewModel().repository
                    // The new value is persisted before scanning is started or stopped.
                    activity.getViewModel().repository.preferences.store.putBoolean("key_deep_scan_enabled", enabled)
                    val workStateFlow = fileIndexer.workStateFlow
                    if (!checked) {
                        val workState = workStateFlow.value as WorkState
                        val pending = workState.pendingScan
                        // A pending scan is resumed with its own paths and callback; otherwise the
                        // scanner's scan() is called, and nothing runs when scanner is null.
                        if (pending == null) {
                            fileIndexer.scanner?.scan()
                        } else {
                            workState.startScan(pending.paths, pending.callback)
                        }
                    } else {
                        val workState = workStateFlow.value as WorkState
                        // Turning deep scan off launches a LaunchTaskCoroutine in the work state's
                        // own scope rather than the activity's.
                        workState.scope.launch(block = LaunchTaskCoroutine(workState, null, 5.toByte()))
                    }
                }
            }
            // PDF preview toggle
            else -> binding.apply {
                val checked = pdfPreviewSwitch.isChecked
                val enabled = !checked

                // No permission check here: the switch flips at once.
                pdfPreviewSwitch.isChecked = enabled

                activity.logFirebase(
                    if (!checked) "a_settings_pdf_preview_on_press"
                    else "a_settings_pdf_preview_off_press",
                    "Event is triggered when PDF preview is turned ${
                        if (!checked) "on" else "off"
                    } from settings."
                )
                val previewPreferences = PdfThumbnails.preferences
                // The stored flag defaults to false when absent. The write and the rebind happen
                // only when it differs from the new value, so a stored value that already matches
                // causes neither.
                if ((previewPreferences.value as AppSettings).store.sharedPreferences.getBoolean("key_pdf_preview_enabled", false) != enabled) {
                    (previewPreferences.value as AppSettings).store.putBoolean("key_pdf_preview_enabled", enabled)
                    // Every active adapter is rebound over its full item range with the
                    // pdf_preview payload, iterating over a list copied from
                    // PdfThumbnails.activeViews.
                    for (adapter in PdfThumbnails.activeViews.toList()) {
                        adapter.notifyItemRangeChanged(0, adapter.itemCount, "pdf_preview")
                    }
                }
            }
        }
    }
}
