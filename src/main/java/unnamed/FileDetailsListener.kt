/*
 * Reacts to a tap on a document's sheet according to mode. In mode 0 and in any mode other than 1,
 * it queues a DocumentActionInvoker (action 0 or action 1) through AppUtils.runIfNotDestroyed and
 * then dismisses the original sheet. In mode 1, it dismisses the sheet first and builds a new
 * bottom sheet showing the file's name, folder, modified time, last-opened time and size. That new
 * sheet is bound to the activity lifecycle through DialogLifecycleObserver.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import arr.pdfreader.documentreader.data.model.DocModel
import java.io.File
import java.util.Date
import pdf.pdfreader.pdfviewer.alldocumentreader.R
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog

class FileDetailsListener(
    @JvmField val mode: Byte,
    @JvmField val activity: AdContext,
    @JvmField val dialog: SheetDialog,
    @JvmField val model: DocModel
) : View.OnClickListener {

    /**
     * The argument order differs from the primary constructor, with dialog before activity, and
     * mode is fixed to 1, the details-sheet branch.
     */
    constructor(dialog: SheetDialog, activity: AdContext, model: DocModel) : this(
        1,
        activity,
        dialog,
        model
    )

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        val fmt = DateFormatHolder.dateFormat
        when (mode.toInt()) {
            0 -> {
                AppUtils.runIfNotDestroyed(activity, DocumentActionInvoker(activity, model, 0.toByte()))
                DateFormatHolder.dismissDialog(activity, dialog)
            }
            1 -> {
                // The originating sheet is closed before the details sheet is built, so the
                // details sheet replaces it instead of opening on top.
                DateFormatHolder.dismissDialog(activity, dialog)

                val itemViewBinding3 = FileDetailsBinding.inflate(activity.layoutInflater)
                val root = itemViewBinding3.root
                val pathView = itemViewBinding3.pathView

                val it = SheetDialog(activity, R.style.AppBottomSheet)
                it.setCanceledOnTouchOutside(true)
                it.setCancelable(true)
                it.dismissWithAnimation = true
                // State 3 is BottomSheetBehavior's expanded state, so the sheet opens at full
                // height instead of at its peek height.
                it.behavior.setState(3)
                it.setContentView(root)
                activity.lifecycle.addObserver(DialogLifecycleObserver(it, activity, 0.toByte()))

                DateFormatHolder.setupSheetRoot(root)
                itemViewBinding3.titleView.text = "${model.title}.${model.extension}"
                // File.parent is null for a bare name such as "a.pdf" with no directory part, and
                // in that case the full path is shown instead.
                pathView.text = File(model.path).parent ?: model.path
                // dateModified is in seconds while Date takes milliseconds, so a value of
                // 1700000000 becomes 1700000000000 ms.
                itemViewBinding3.modifiedView.text = fmt.format(Date(model.dateModified * 1000L))
                // recentAt is already in milliseconds and is not scaled; zero or a negative value
                // shows the "never" string.
                itemViewBinding3.recentView.text = if (model.recentAt > 0) {
                    fmt.format(Date(model.recentAt))
                } else {
                    activity.getString(R.string.doksy_never)
                }
                itemViewBinding3.sizeView.text = FileSizeFormatter.formatSize(model.size)

                val invoker = DocumentActionInvoker(activity, model, 2.toByte())
                // The tap and the long-press on the folder line both go through the same invoker,
                // built with action 2.
                AppUtils.setSafeClickListener(pathView, CheckClickListener(invoker, 4))
                pathView.setOnLongClickListener(PathLongClickListener(invoker))

                AppUtils.setSafeClickListener(itemViewBinding3.actionButton, DialogClickListener(it, activity, 15))
                // Queued last, after every view has its text and every listener is attached.
                AppUtils.runIfNotDestroyed(it, SheetAction(it, 27.toByte()))
            }
            else -> {
                // This branch follows mode 0's order: the action is queued before the sheet is
                // dismissed.
                AppUtils.runIfNotDestroyed(activity, DocumentActionInvoker(activity, model, 1.toByte()))
                DateFormatHolder.dismissDialog(activity, dialog)
            }
        }
    }
}
