@file:JvmName("ProjectExtensions")

package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View

import androidx.core.os.bundleOf

import arr.pdfreader.documentreader.util.enums.ToastType

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File

import kotlinx.coroutines.CoroutineScope

import pdf.pdfreader.pdfviewer.alldocumentreader.R

// Small helpers the document utilities (ProjectUtilKt) call as top-level or extension functions;
// each hands on to the app's Java helpers.

/** Allows (true) or blocks (false) the app-open ad on the next return, see ActivityAnimator. */
fun animateActivity(context: Context, enabled: Boolean) = ActivityAnimator.applyTransition(context, enabled)

fun showLogs(tag: String, message: String, source: Any?) = DebugLog.logTagged(tag, message, source)

fun Context.printToLogs(message: String) = DebugLog.log(this, message)

fun Context.showShortToast(message: String?) = DebugLog.show(this, message)

/** Shows the app's coloured toast for the type the block gives (with its editor-toast flag). */
fun showToastMessage(context: Context, toast: () -> Pair<ToastType, Boolean>) {
    val (type, isEditToast) = toast()
    ViewUtils.runOnMainThread(context, ShareErrorEvent(1, type, isEditToast))
}

/** Starts the activity with the pairs as intent extras. */
fun Context.startWithParams(activityClass: Class<*>, vararg params: Pair<String, Any?>) {
    startActivity(Intent(this, activityClass).putExtras(bundleOf(*params)))
}

/** Shows the file-open interstitial when one is loaded and runs the block once it closes; else runs it now. */
fun showInterstitialAndRun(activity: AdContext, block: () -> Unit) {
    val adType = AdConfigType.INTER_FILE_OPEN
    if (AdManager.INSTANCE.isAdLoaded(adType)) {
        AdManager.showInterstitial(AdManager.INSTANCE, activity, adType, null, null, null, ResultProvider2 { block() }, 0)
    } else {
        block()
    }
}

/** The sheet telling that a file cannot be opened; its button closes it and runs onOkay. */
fun showCorruptedFileDialog(activity: AdContext, fileName: String, onOkay: (() -> Unit)?) {
    val binding = CorruptedSheetBinding.inflate(activity.layoutInflater)
    val dialog = BottomSheetDialog(activity, R.style.AppBottomSheet)
    dialog.setCanceledOnTouchOutside(true)
    dialog.setCancelable(true)
    dialog.dismissWithAnimation = true
    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    dialog.setContentView(binding.root)
    activity.lifecycle.addObserver(DialogLifecycleObserver(dialog, activity))
    DateFormatHolder.applySheetStyle(binding.root)
    // The file name, then the open-error message.
    binding.descriptionView.text = "$fileName\n${activity.getString(R.string.toast_file_open_error)}"
    binding.okayButton.setOnClickListener {
        dialog.dismiss()
        onOkay?.invoke()
    }
    dialog.runIfNotDestroyed(DismissRunnable(dialog))
}

/** Sheet content drawn under the system bars: its container gets no background of its own. */
fun enableEdgeToEdge(view: View) = DateFormatHolder.applySheetStyle(view)

fun AdContext.runIfNotFinished(block: Transform2) = AppUtils.runIfNotFinished(this, block)

/** Runs the block (given the dialog) unless the activity that owns the dialog is finishing or gone. */
fun Dialog.runIfNotDestroyed(block: (Any?) -> Any?) {
    var context: Context? = context
    var activity: Activity? = ownerActivity
    while (activity == null && context is ContextWrapper) {
        if (context is Activity) activity = context else context = context.baseContext
    }
    if (activity == null || (!activity.isFinishing && !activity.isDestroyed)) {
        block(this)
    }
}

/** The file's extension (text after the last dot), "" when there is none. */
fun File.getExt(): String = extension

/** Inserts nameAdd before the extension: "a.pdf" with "_x" gives "a_x.pdf"; no dot appends it. */
fun String.addNameBeforeExtension(nameAdd: String): String {
    val dot = lastIndexOf('.')
    return if (dot <= 0) this + nameAdd else substring(0, dot) + nameAdd + substring(dot)
}

fun View.setSafeClickListener(listener: View.OnClickListener) = AppUtils.setSafeClickListener(this, listener)

/** Debug log line tagged with the coroutine scope (the storage observer's handlers). */
fun CoroutineScope.log(message: String) = DebugLog.log(this, message)

/** A shortcut button in the screen colour: its background tinted, with the given press feedback. */
fun View.applyThemeStyle(color: Int, pressFeedback: View.OnTouchListener?) {
    backgroundTintList = android.content.res.ColorStateList.valueOf(color)
    setOnTouchListener(pressFeedback)
}
