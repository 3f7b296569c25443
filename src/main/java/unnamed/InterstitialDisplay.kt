/*
 * One callback object whose behaviour is chosen by kind: in-app update results (kinds 0 and 1),
 * ad-loader events (2 and 3), a colour pick (4), and a password sheet for a document (5). Each
 * public constructor fixes kind and packs its arguments into the five generic slots in its own
 * order. invoke casts those slots back by position, so a constructor and its branch must be
 * changed together. Results leave only through the captured callbacks, and invoke always returns
 * Unit.
 */
package unnamed

import kotlin.jvm.internal.Ref

import com.google.android.material.bottomsheet.BottomSheetDialog

import androidx.activity.result.ActivityResultLauncher

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.data.model.InAppUpdateInfoModel
import arr.pdfreader.documentreader.util.enums.ProtectionType
import pdf.pdfreader.pdfviewer.alldocumentreader.R

// Shared callback; kind selects which of the captured values are used and how.
class InterstitialDisplay private constructor(
    val kind: Byte,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : Transform2 {

    /**
     * Kind 0 slots: first=updateType, second=launcher, third=onResult, fourth=onNoUpdate,
     * fifth=onError.
     */
    constructor(
        updateType: String,
        onResult: Transform2?,
        onNoUpdate: ResultProvider2?,
        launcher: ActivityResultLauncher<*>,
        onError: ResultProvider2?,
    ) : this(0, updateType, launcher, onResult, onNoUpdate, onError)

    /**
     * Kind 1 slots: first=updateType, second=launcher, third=view, fourth=model, fifth=context.
     */
    constructor(
        view: ConstraintLayout?,
        model: InAppUpdateInfoModel?,
        context: Context,
        updateType: String,
        launcher: ActivityResultLauncher<*>,
    ) : this(1, updateType, launcher, view, model, context)

    /**
     * Kind 2 slots: first=loader, second=layout, third=holder, fourth=onLoaded, fifth=configType.
     */
    constructor(
        loader: NativeAdLoader,
        holder: AdConfigHolder,
        configType: AdConfigType,
        layout: FrameLayout?,
        onLoaded: ResultProvider2?,
    ) : this(2, loader, layout, holder, onLoaded, configType)

    /**
     * Kind 3 slots: first=adManager, second=adLoader, third=adContext, fourth=action,
     * fifth=configType.
     */
    constructor(
        adManager: AdManager,
        adContext: AdContext,
        configType: AdConfigType,
        action: ResultProvider2,
        adLoader: InterstitialAdLoader,
    ) : this(3, adManager, adLoader, adContext, action, configType)

    /**
     * Kind 4 slots: first=state, second=thirdValue, third=paints, fourth=callback,
     * fifth=secondValue; the last two values are stored swapped and swapped back in invoke.
     */
    constructor(
        state: Ref.IntRef,
        paints: ColorPaints,
        callback: (Int, Int, Int) -> Any?,
        secondValue: Ref.IntRef,
        thirdValue: Ref.IntRef,
    ) : this(4, state, thirdValue, paints, callback, secondValue)

    /**
     * Kind 5 slots: first=model, second=stateHolder, third=callback, fourth=type, fifth=activity.
     */
    constructor(
        activity: AdContext,
        stateHolder: StateHolder,
        callback: Transform2?,
        model: DocModel?,
        type: ProtectionType,
    ) : this(5, model, stateHolder, callback, type, activity)

    /**
     * The argument o is the update info for kinds 0 and 1 and an Int colour for kind 4; kinds 2, 3
     * and 5 ignore it. Because the primary constructor is private, only kind 5 reaches the else
     * branch.
     */
    override fun invoke(o: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val s = first as String
                val ps = third as Transform2?
                val ns = fourth as ResultProvider2?
                val j = second as ActivityResultLauncher<*>
                val ns1 = fifth as ResultProvider2?
                val pl1 = o as pl
                Log.e("InAppUpdateUtil", "Update check successful")
                Log.e("InAppUpdateUtil", "Update availability: " + pl1.b)
                Log.e("InAppUpdateUtil", "Update priority: " + pl1.e)
                Log.e("InAppUpdateUtil", "Update staleness days: " + pl1.d)
                Log.e(
                    "InAppUpdateUtil",
                    "Update available version code: " + pl1.a
                )
                // 2: an update is available
                if (pl1.b == 2) {
                    Log.e("InAppUpdateUtil", "Update available")
                    // Unknown update types fall back to flexible, so "beta" gives 0. "normal"
                    // gives null, which skips the flow but still calls ps.
                    var integer: Int? = null
                    // 1: immediate update, 0: flexible update, null: no update flow
                    integer = when (s) {
                        "force", "immediate" -> 1
                        "flexible" -> 0
                        "normal" -> null
                        else -> 0
                    }
                    if (integer != null) {
                        val intValue = integer
                        // Only a SendIntentException from starting the flow is caught. It is
                        // logged and reported to ns1 (onError), and execution then continues to
                        // ps. Any other exception propagates out of invoke.
                        try {
                            if (InAppUpdateRegistry.updateManager != null) {
                                // Without InAppUpdateRegistry.updateManager no flow starts and no callback
                                // reports it; ps still runs below.
                                val ej = jj9.a(intValue)
                                ej.b = true
                                ej.c = ej.c or 2
                                UpdateFlowLauncher.startUpdateFlow(pl1, j, ej.a())
                            }
                        } catch (e7: IntentSender.SendIntentException) {
                            e7.printStackTrace()
                            Log.e("InAppUpdateUtil", "Error starting update flow: " + e7.message)
                            ns1?.invoke()
                        }
                    }
                    // ps (onResult) receives the info for every available update: after a started
                    // flow, after "normal", without an update manager, or after a failed start.
                    ps?.invoke(pl1)
                } else {
                    Log.e("InAppUpdateUtil", "No update available")
                    // ns (onNoUpdate) is called only when availability is not 2.
                    ns?.invoke()
                }
            }
            1 -> {
                val view = third as View?
                val model = fourth as InAppUpdateInfoModel?
                val context = fifth as Context
                val s = first as String
                val j = second as ActivityResultLauncher<*>
                val pl1 = o as pl
                Log.e("InAppUpdateUtil", "dialog: Update check successful")
                Log.e("InAppUpdateUtil", "dialog: Update availability: " + pl1.b)
                Log.e("InAppUpdateUtil", "dialog: Update priority: " + pl1.e)
                Log.e("InAppUpdateUtil", "dialog: Update staleness days: " + pl1.d)
                Log.e(
                    "InAppUpdateUtil",
                    "dialog: Update available version code: " + pl1.a
                )
                // 11: the update has been downloaded
                if (pl1.c == 11) {
                    Log.e("InAppUpdateUtil", "dialog: Update downloaded, showing Snack bar")
                    if (view != null) {
                        try {
                            ColorStateCache.withView(view, DownloadedViewAction(view, 0.toByte()))
                        } catch (e7: Exception) {
                            Log.e("InAppUpdateUtil", e7.message.toString())
                        }
                    }
                } else if (pl1.b == 2) {
                    Log.e(
                        "InAppUpdateUtil",
                        "update available && appUpdateInfoModel is == " + (model?.whatsNew).toString()
                    )
                    // The sheet needs both a model and a context that is an Activity. With an
                    // application context, for example, an available update is only logged.
                    if (model != null) {
                        var activity: Activity? = null
                        if (context is Activity) {
                            activity = context as Activity?
                        }
                        if (activity != null) {
                            val zk1 = AdLoadCallback(context, s, pl1, j)
                            InAppUpdateBottomSheet(activity, model, zk1).show()
                        }
                    }
                } else {
                    Log.e("InAppUpdateUtil", "dialog: No update available")
                }
            }
            2 -> {
                // Acts only if the finished holder is still the loader's current adHolder,
                // compared by identity. A late load from a replaced holder neither shows nor
                // schedules anything.
                val cb = first as NativeAdLoader
                val gw1 = third as AdConfigHolder
                val k = fifth as AdConfigType
                val layout = second as FrameLayout?
                val ns = fourth as ResultProvider2?
                if (cb.adHolder === gw1) {
                    cb.adShown = true
                    Log.e("NativeAdLoaderX", k.name + " fallback banner loaded")
                    gw1.show(layout)
                    // The timer is reset and its pending tick removed before rescheduling, so an
                    // earlier tick does not run alongside the new one. With a null layout the
                    // banner is still shown, but no refresh is scheduled.
                    val o2 = cb.refreshTimer
                    o2.startedAt = 0L
                    o2.handler.removeCallbacks(o2.tickRunnable)
                    if (layout != null) {
                        o2.schedule(layout, cb.getRefreshDelaySeconds())
                    }
                    // ns (onLoaded) runs only after a matching holder has been shown.
                    ns?.invoke()
                }
            }
            3 -> {
                val lo = first as AdManager
                val di1 = third as AdContext
                val k = fifth as AdConfigType
                val ns = fourth as ResultProvider2
                val kf = second as InterstitialAdLoader
                // If primaryTask is set, it is called with the context and config type, and its
                // result becomes a follow-up action. A missing task or a null result means no
                // follow-up.
                val d1 = lo.primaryTask
                val ns1: ResultProvider2? = if (d1 != null) {
                    d1.invoke(di1, k) as ResultProvider2?
                } else {
                    null
                }
                // isReady is true only while the supplied action runs, and only when a follow-up
                // exists. The finally clears it even if the action throws; in that case the
                // follow-up and the counter updates below are skipped.
                lo.isReady = ns1 != null
                try {
                    ns.invoke()
                } finally {
                    lo.isReady = false
                }
                // The counters change only after the follow-up has run. loadOnCount is reset to 0,
                // sessionCount gains one when fullScreenAdSessionCount is positive, and then
                // incrementSessionCount runs. reload happens only if isAdLoadAgain is set.
                if (ns1 != null) {
                    ns1.invoke()
                    kf.loadOnCount = 0L
                    if (kf.adConfig.fullScreenAdSessionCount > 0L) {
                        kf.sessionCount += 1L
                    }
                    kf.incrementSessionCount()
                    if (kf.adConfig.isAdLoadAgain) {
                        kf.reload()
                    }
                }
            }
            4 -> {
                val x = first as Ref.IntRef
                val t = third as ColorPaints
                @Suppress("UNCHECKED_CAST") val ft = fourth as (Int, Int, Int) -> Any?
                val w = fifth as Ref.IntRef
                // w holds the constructor's secondValue and w1 its thirdValue, so the callback
                // receives (state, secondValue, thirdValue) in that order.
                val w1 = second as Ref.IntRef
                // The value is stored in the state and set on both paints before the callback
                // reads x.element.
                val intValue = (o as Int).toInt()
                x.element = intValue
                t.outline.setColor(intValue)
                t.fill.setColor(intValue)
                ft.invoke(x.element, w.element, w1.element)
            }
            else -> {
                // A null model makes this branch do nothing.
                val model = first as DocModel?
                val type = fourth as ProtectionType
                val di1 = fifth as AdContext
                val lw = second as StateHolder
                val ps = third as Transform2?
                if (model != null) {
                    if (type == ProtectionType.CORRUPTED) {
                        // The shown name is the title and extension joined by a dot, so "report"
                        // and "pdf" give "report.pdf".
                        DateFormatHolder.showCorruptedDialog(di1, "${model.title}.${model.extension}", null)
                    } else {
                        // z1 is true only for NOT_PROTECTED, and the sheet then offers to set a
                        // password. Every other non-corrupted type gets the remove and unlock
                        // texts and the caution note.
                        val z1 = type == ProtectionType.NOT_PROTECTED
                        val path = model.path
                        val hy = PasswordCheckCallback(di1, lw, ps, model, type)
                        val jr = PdfPasswordSheetBinding.inflate(di1.layoutInflater)
                        val i1 = jr.passwordInput
                        val a1 = jr.rootView
                        val k = jr.unlockCautionView
                        // The sheet cannot be closed by touching outside it or by pressing back;
                        // only its buttons close it. A DialogLifecycleObserver for it is
                        // registered on the activity's lifecycle.
                        val overlayDialog = BottomSheetDialog(di1, R.style.AppBottomSheet)
                        overlayDialog.setCanceledOnTouchOutside(false)
                        overlayDialog.setCancelable(false)
                        overlayDialog.dismissWithAnimation = true
                        overlayDialog.behavior.state = 3
                        overlayDialog.setContentView(a1)
                        val dialogLifecycleObserver =
                            DialogLifecycleObserver(overlayDialog, di1, 0.toByte())
                        di1.lifecycle.addObserver(dialogLifecycleObserver)
                        SheetUtils.applyInsets(a1)
                        jr.wrongPasswordView.visibility = View.GONE
                        jr.titleView.setText(
                            if (z1) R.string.doksy_set_password else R.string.doksy_remove_password
                        )
                        jr.subtitleView.setText(
                            if (z1) R.string.doksy_set_password_desc else R.string.doksy_remove_password_desc
                        )
                        jr.btnDoneText.setText(
                            if (z1) R.string.doksy_protect else R.string.doksy_unlock
                        )
                        k.setText(
                            Html.fromHtml(
                                di1.getString(
                                    R.string.doksy_password_note,
                                    SheetUtils.accentColor(di1)
                                ), 0
                            )
                        )
                        val e1: ImageView = jr.btnTogglePassword
                        // v is captured by the toggle listener, so its value persists between
                        // clicks.
                        val v = Ref.BooleanRef()
                        AppUtils.setSafeClickListener(
                            e1,
                            DispatchingClickListener2(v, i1, e1, 2.toByte())
                        )
                        // For removal, the caution text replaces the note set above and is made
                        // visible. When setting a password, the note keeps whatever visibility the
                        // layout gives it.
                        if (!z1) {
                            k.setText(
                                Html.fromHtml(
                                    di1.getString(
                                        R.string.doksy_unlock_caution,
                                        SheetUtils.accentColor(di1)
                                    ), 0
                                )
                            )
                            k.setVisibility(View.VISIBLE)
                        }
                        // The done button gets the mode flag, the document path, the sheet, and a
                        // PasswordCheckCallback that carries the state holder, the result
                        // callback, the model and the type.
                        AppUtils.setSafeClickListener(
                            jr.btnDone,
                            ConfirmClickListener(di1, jr, z1, hy, path, overlayDialog)
                        )
                        AppUtils.setSafeClickListener(
                            jr.btnCancel,
                            DialogClickListener(overlayDialog, di1, 4.toByte())
                        )
                        i1.requestFocus()
                        // The cursor goes to the end of any existing text, or to 0 when the text
                        // is null.
                        val text = i1.text
                        i1.setSelection(text?.length ?: 0)
                        AppUtils.showKeyboard(i1)
                        i1.setOnEditorActionListener(EditorActionListener(jr, 1.toByte()))
                        // The sheet is shown last, after all texts and listeners are in place.
                        AppUtils.runIfNotDestroyed(overlayDialog, ResultProvider2 { overlayDialog.show() })
                    }
                }
            }
        }
        return Unit
    }
}
