/*
 * Lets a document reader become the system's default viewer for a file type, routes incoming
 * document intents through the splash screen, and holds static helpers for scanned pages, style
 * bottom sheets, color swatches, RAR and ZIP archives, and lookup of stateful layout elements by
 * path. The default-reader flow runs setAsDefaultReader, then resolveDefaultReaderHandler, then
 * either a guide sheet or a VIEW intent for a bundled sample. That intent carries an extra, and
 * handleLaunchIntent later spots the extra to confirm the result through onDefaultReaderSet.
 * Scanned pages flow through renderScanPageAtSize, renderScanPage, decodeDownsampled and
 * orientAndLimit, then perspectiveCrop or rotateBitmap, and finally applyFilter. Most bitmap
 * helpers recycle their input whenever they return a different bitmap, so callers must only keep
 * using the returned one. Corner detection waits briefly for the scan model and falls back to a
 * pixel-based quad detector when the model is not ready.
 */
package unnamed

import com.google.android.gms.tasks.Task

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.children
import arr.pdfreader.documentreader.data.format.ArchiveUnavailableException
import arr.pdfreader.documentreader.data.format.EntryTooLargeException
import arr.pdfreader.documentreader.data.format.ProtectedEntryException
import arr.pdfreader.documentreader.util.isExternalFileIntent as isDocumentIntent
import arr.pdfreader.documentreader.util.FirebaseUtilKt.logFirebase
import arr.pdfreader.documentreader.view.activities.DefaultReaderFindActivity
import arr.pdfreader.documentreader.view.activities.SplashActivity
import arr.pdfreader.documentreader.view.activities.scan.ScanSession
import com.github.junrar.Archive
import com.github.junrar.ArchiveOptions
import com.github.junrar.exception.RarException
import com.syneza.docfilters.DocFiltersNative
import com.lib.cp.Cp
import com.yandex.div.core.state.StateConflictException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdf.pdfreader.pdfviewer.alldocumentreader.R
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef
import unnamed.BtmSheetPdfEditStyleBinding as StrokeSheetBinding
import unnamed.EditTool2 as EditMode
import unnamed.ModeSheetBinding as EditModeHelpBinding
import unnamed.ByteSignature as DismissCallback
import unnamed.DismissListener as SheetDismissListener
import unnamed.DialogClickListener as SheetCloseAction
import unnamed.DispatchingClickListener2 as SheetConfirmAction
import unnamed.DispatchTask as ResetDefaultTask
import unnamed.ActionSetup as OpenSampleTask
import unnamed.ActivityAnimator as ForegroundGuard
import unnamed.DetectedType as ArchiveFormat
import unnamed.DocumentScanEngine as DocumentScanModel
import unnamed.FileTypeDetector as ArchiveSniffer
import unnamed.QuadDetector as EdgeQuadDetector
import unnamed.FilterType as ScanFilter
import unnamed.DismissSheetAction as CloseSheetAction
import unnamed.PdfReaderActivity as EditorActivity

/**
 * The kind byte picks the branch taken in c: kind 6 takes the first branch and every other kind
 * the second. The companion holds one shared preset per kind, for kinds 0, 2, 3, 5 to 11, 13, 14
 * and 16 to 29.
 */
class ReaderHelper(
    @JvmField val kind: Byte,
) : jw0, oo0, yv4, lu0 {

    /**
     * If this app or another app already handles the sample's MIME type, the guide sheet is shown
     * instead. Otherwise the bundled sample is copied into cache/default_reader and opened with a
     * VIEW intent, then DefaultReaderFindActivity starts in FIND mode. Nothing is launched when
     * preparing the sample fails.
     */
    fun setAsDefaultReader(
        activity: AdContext,
        readerType: DefaultReaderType
    ) {
        // Only NoDefaultReader continues to the sample launch; SelfDefaultReader and
        // OtherDefaultReader both go to the guide, which then branches on the same result.
        val handler = resolveDefaultReaderHandler(activity, readerType)
        val mimeType = readerType.mimeType
        val sampleName = readerType.sampleFileName
        if (handler !is NoDefaultReader) {
            showDefaultReaderGuide(activity, readerType)
            return
        }
        // Any exception while copying the asset or building the URI makes create null, and the
        // method then returns without starting anything.
        val create: Intent? = try {
            val file = File(activity.cacheDir, "default_reader")
            file.mkdirs()
            val sample = File(file, sampleName)
            // The bundled sample is copied once; an empty file means it is not there yet.
            if (sample.length() == 0L) {
                // The asset demo/<sampleName> is copied with an 8 KB buffer, and use closes both
                // streams even when the copy throws. Later calls reuse the cached copy.
                activity.assets.open("demo/$sampleName").use { inputStream ->
                    FileOutputStream(sample).use { fileOutputStream ->
                        inputStream.copyTo(
                            fileOutputStream,
                            8192
                        )
                    }
                }
            }
            // FileProvider only produces a URI when this authority, the package name plus
            // ".provider", matches a declared provider whose paths cover the cache folder;
            // otherwise it throws and the catch below returns null.
            val uriForFile = FileProvider.getUriForFile(
                activity,
                activity.packageName + ".provider", sample
            )
            // The flag grants the viewer read access to the URI; the extra lets handleLaunchIntent
            // recognise this launch.
            Intent("android.intent.action.VIEW").setDataAndType(uriForFile, mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).putExtra("doksy_set_default_type", readerType.name)
        } catch (exc: Exception) {
            DebugLog.log(this, "DefaultReader : sample $sampleName ${exc.message}")
            null
        }
        create ?: return
        // This runs before the viewer launch and is not undone if no viewer is found.
        ForegroundGuard.setEnabled(activity, false)
        try {
            activity.startActivity(create)
        } catch (unused: ActivityNotFoundException) {
            DebugLog.log(this, "DefaultReader : no viewer for $mimeType")
            return
        }
        // Reached only after the viewer intent was accepted; the find screen is started second.
        activity.startActivity(
            Intent(activity, DefaultReaderFindActivity::class.java).putExtra(
                "extra_mode",
                "FIND"
            )
        )
    }

    /**
     * Both branches fetch an object from wg through n06, cast it to Executor, and pass it to
     * fv8.t. They differ only in the first class passed to n06. The cast throws if the fetched
     * object is not an Executor.
     */
    override fun c(wg: wg6): Any {
        return when (kind.toInt()) {
            6 -> {
                val o = wg.h(n06(gs4::class.java, Executor::class.java))
                fv8.t(o as Executor)
            }
            else -> {
                val o = wg.h(n06(ll7::class.java, Executor::class.java))
                fv8.t(o as Executor)
            }
        }
    }

    /**
     * Reading l.result throws if the task failed, and the cast throws if the result is not a
     * Bundle. A present "notification_data" Intent is wrapped in nj0; otherwise null is returned.
     */
    override fun h(l: Task<*>): Any? {
        @Suppress("DEPRECATION")
        val parcelable = (l.result as Bundle).getParcelable<Intent>("notification_data")
        if (parcelable != null) {
            return nj0(parcelable)
        }
        return null
    }

    /**
     * Returns true when it has taken over the launch and finished the activity, and false when the
     * caller should go on showing its own viewer. It handles two cases: the sample launched by
     * setAsDefaultReader coming back with doksy_set_default_type, and an external document intent,
     * which is forwarded to SplashActivity.
     */
    fun handleLaunchIntent(
        activity: Activity,
        intent: Intent,
        viewerType: ViewerType
    ): Boolean {
        val stringExtra = intent.getStringExtra("doksy_set_default_type")
        // An extra that names no DefaultReaderType gives null, and the intent is then treated like
        // any other launch.
        val readerType =
            if (stringExtra != null) DefaultReaderType.entries.firstOrNull { it.name == stringExtra } else null
        if (readerType != null) {
            // This launch only existed to open the sample, so the activity closes at once with no
            // transition.
            activity.finish()
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(0, 0)
            // The check runs again: success means a VIEW intent for the type's MIME type now
            // resolves straight to this package. Anything else shows the failure toast.
            if (resolveDefaultReaderHandler(activity, readerType) is SelfDefaultReader) {
                onDefaultReaderSet(activity, readerType)
            } else {
                Toast.makeText(
                    activity.applicationContext,
                    R.string.doksy_default_failed,
                    Toast.LENGTH_LONG
                ).show()
            }
            // Returns true in both outcomes, since the activity has already been finished.
            return true
        }
        // An intent marked skip_splash, or one that is not an external document intent, stays with
        // the caller.
        if (intent.getBooleanExtra("skip_splash", false) || !isDocumentIntent(intent)) return false
        val forward = Intent(activity, SplashActivity::class.java)
        forward.action = intent.action
        forward.setDataAndType(intent.data, intent.type)
        forward.clipData = intent.clipData
        intent.getExtras()?.let { extras -> forward.putExtras(extras) }
        // The forwarded intent copies data, type, clip data and extras, and the flag passes read
        // access on to SplashActivity.
        forward.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The splash screen receives the viewer type by its enum name.
        forward.putExtra("doc_launch_viewer", viewerType.name)
        // If the hand-off throws, the activity is not finished and false lets the caller open the
        // document itself.
        try {
            activity.startActivity(forward)
            activity.finish()
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(0, 0)
            return true
        } catch (exc: Exception) {
            DebugLog.log(
                this,
                "DocLaunch : hand-off to splash failed, viewer opens directly: ${exc.message}"
            )
            return false
        }
    }

    /**
     * Bakes every page whose output is not valid on the IO dispatcher, swaps each baked page into
     * the session, and reports progress as (done, total) through dt. It returns false at the first
     * page whose bake gives null; the session is then not saved, although pages already swapped
     * stay swapped in memory.
     */
    suspend fun extractPagesAsync(
        a1: ScanSession,
        dt: Function2<Any?, Any?, Any?>
    ): Boolean {
        // The pending ids are captured before any page is replaced, so replacements made during
        // the loop do not change which pages are baked.
        val pending = a1.pages.filter { !it.isOutputValid() }.map { it.id }
        val total = a1.pages.size
        // Progress starts at the count of pages already valid. With 5 pages and 2 pending, dt gets
        // 3/5 first, then 4/5 and 5/5.
        var i = total - pending.size

        dt.invoke(
            i,
            total
        )

        for (path in pending) {
            // Pages are looked up by id each time because replacePage changes the list. An id that
            // has vanished is skipped without a progress report, so the final count can end below
            // total.
            val sk = a1.pages.firstOrNull { it.id == path } ?: continue
            val file = withContext(Dispatchers.IO) { a1.bakePage(sk) } ?: return false
            // When the id is no longer found, the baked file is not recorded, but progress still
            // advances.
            val index = a1.indexOfPath(path)
            if (index >= 0) {
                a1.replacePage(
                    index,
                    // 209 keeps id, quad, rotation and filter; output and its key are set.
                    ScanPage.copy(sk, null, null, 0, null,
                        file.absolutePath,
                        sk.cacheKey, 209
                    )
                )
            }
            dt.invoke(++i, total)
        }

        // The session is saved once, only after every pending page has baked.
        a1.saveSession()
        return true
    }

    /**
     * The companion's helpers are all static, and its presets are shared instances.
     */
    companion object {
        @JvmField
        val KIND_0 = ReaderHelper(0)
        @JvmField
        val KIND_2 = ReaderHelper(2)
        @JvmField
        val KIND_3 = ReaderHelper(3)
        @JvmField
        val KIND_5 = ReaderHelper(5)
        @JvmField
        val KIND_6 = ReaderHelper(6)
        @JvmField
        val KIND_7 = ReaderHelper(7)
        @JvmField
        val KIND_8 = ReaderHelper(8)
        @JvmField
        val KIND_9 = ReaderHelper(9)
        @JvmField
        val KIND_10 = ReaderHelper(10)
        @JvmField
        val KIND_11 = ReaderHelper(11)
        @JvmField
        val KIND_13 = ReaderHelper(13)
        @JvmField
        val KIND_14 = ReaderHelper(14)
        @JvmField
        val KIND_16 = ReaderHelper(16)
        @JvmField
        val KIND_17 = ReaderHelper(17)
        @JvmField
        val KIND_18 = ReaderHelper(18)
        @JvmField
        val KIND_19 = ReaderHelper(19)
        @JvmField
        val KIND_20 = ReaderHelper(20)
        @JvmField
        val KIND_21 = ReaderHelper(21)
        @JvmField
        val KIND_22 = ReaderHelper(22)
        @JvmField
        val KIND_23 = ReaderHelper(23)
        @JvmField
        val KIND_24 = ReaderHelper(24)
        @JvmField
        val KIND_25 = ReaderHelper(25)
        @JvmField
        val KIND_26 = ReaderHelper(26)
        @JvmField
        val KIND_27 = ReaderHelper(27)
        @JvmField
        val KIND_28 = ReaderHelper(28)
        @JvmField
        val KIND_29 = ReaderHelper(29)

        @JvmField
        var pendingReaderType: DefaultReaderType? = null
        @JvmField
        var cachedInstance: bp4? = null
        /**
         * Volatile, so a write on one thread is seen by readers on other threads.
         */
        @Volatile
        @JvmField
        var initialized: Boolean = false

        /** The extras key under which a view model's key is passed to its factory. */
        @JvmField
        val viewModelKey: Any = Any()

        /**
         * The UI kit's enum type helper: a converter holding the enum's default (first) value
         * and the check that a parsed value is of that enum.
         */
        @JvmStatic
        fun lazyOf(validator: Any?, default: Any?): EnumValueConverter =
            EnumValueConverter(default, validator, 14.toByte())

        /**
         * values.first() throws NoSuchElementException for an empty list. The converter is built
         * with the same 14 tag as lazyOf.
         */
        @JvmStatic
        fun enumConverter(validator: Any?, values: List<*>): EnumValueConverter =
            EnumValueConverter(values.first(), validator, 14.toByte())

        /**
         * Built the same way as enumConverter, with the first value as the default.
         */
        @JvmStatic
        fun createEnumConverter(validator: Any?, values: List<*>): EnumValueConverter =
            EnumValueConverter(values.first(), validator, 14.toByte())

        /**
         * Writes at JPEG quality 95. A false result from compress becomes an IOException after the
         * stream is closed, and the file it opened may be left empty or partial.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun saveJpeg(bitmap: Bitmap, file: File) {
            FileOutputStream(file).use { stream ->
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream)) throw IOException()
            }
        }

        /**
         * The binding comes from calling inflate with the activity's LayoutInflater. The sheet
         * opens expanded and animates on dismiss.
         */
        @JvmStatic
        fun showBottomSheet(
            activity: AdContext,
            inflate: Function1<Any?, Any?>,
            onDismiss: () -> Any?
        ): Pair2 {
            // Callers read first as the binding and second as the dialog.
            val binding = inflate.invoke(activity.layoutInflater) as ViewBinding
            val dialog = BottomSheetDialog(activity, R.style.AppBottomSheet)
            dialog.dismissWithAnimation = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, dragging down dismisses the sheet instead of leaving it in a
            // collapsed state.
            dialog.behavior.skipCollapsed = true
            dialog.setContentView(binding.root)
            // The same observer is registered on the activity lifecycle and handed to the dismiss
            // listener together with onDismiss.
            val observer = DialogLifecycleObserver(dialog, activity, 1)
            activity.lifecycle.addObserver(observer)
            dialog.setOnDismissListener(SheetDismissListener(activity, observer, onDismiss, 1))
            SheetUtils.applyInsets(binding.root)
            return Pair2(binding, dialog)
        }

        /**
         * Writes mode into selectedMode so code holding that ref sees the current choice. It then
         * restyles both tabs, switches the caption and updates the preview.
         */
        @JvmStatic
        fun bindModeButtons(
            selectedMode: ObjectRef<Any?>,
            activity: EditorActivity,
            binding: EditModeHelpBinding,
            mode: EditMode
        ) {
            selectedMode.element = mode
            val primaryColor = activity.getColor(R.color.doksy_text_primary)
            val secondaryColor = activity.getColor(R.color.doksy_text_secondary)

            listOf(
                Pair2(binding.annotateTab, EditMode.ANNOTATE),
                Pair2(binding.signTab, EditMode.SIGN)
            ).forEach { tab ->
                val view = tab.first as TextView
                // The tab whose mode equals mode is bold in the primary color, and the other is
                // normal weight in the secondary color.
                val selected = tab.second as EditMode == mode
                view.setTextColor(if (selected) primaryColor else secondaryColor)
                view.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            }
            // Only SIGN shows the sign caption; every other mode shows the annotate caption.
            binding.caption.setText(
                if (mode == EditMode.SIGN) R.string.doksy_pe_help_sign_caption
                else R.string.doksy_pe_help_annotate_caption
            )
            binding.modePreview.setMode(mode)
        }

        /**
         * Opens the text sheet with text preloaded and color preselected. The save button is
         * enabled only while the text is not blank. Save passes the text and the chosen color on
         * to onSave, while cancel just closes the sheet.
         */
        @JvmStatic
        fun showTextInput(
            activity: EditorActivity,
            text: String,
            color: Int,
            onSave: Function2<Any?, Any?, Any?>
        ) {
            val sheet = showBottomSheet(activity, TextInputSheetInflater.INSTANCE, DismissCallback(20))
            val binding = sheet.first as TextInputSheetBinding
            val dialog = sheet.second as BottomSheetDialog

            val selectedColor = IntRef()
            selectedColor.element = color
            val input = binding.input
            input.setText(text)
            // Places the cursor at the end of the preloaded text.
            input.setSelection(input.length())
            // selectedColor.element holds the chosen color, starting from color and changed by
            // swatch taps.
            populateColorSwatches(binding.colorRow, ColorPalette.colors, selectedColor.element, ColorSelection(selectedColor, 21))
            // The button state is set once before the watcher is attached, so blank preloaded text
            // starts with save disabled.
            updateSaveButton(binding)
            input.addTextChangedListener(SaveButtonWatcher(binding, 2))
            AppUtils.setSafeClickListener(binding.cancelButton, CloseSheetAction(dialog, activity, 1))
            AppUtils.setSafeClickListener(binding.saveButton, SaveTextAction(binding, dialog, activity, onSave, selectedColor))
            dismissOnStop(activity, dialog)
            AppUtils.showKeyboard(input)
        }

        /**
         * Text made only of whitespace counts as empty, which disables the button and dims it to
         * 0.4 alpha.
         */
        @JvmStatic
        fun updateSaveButton(binding: TextInputSheetBinding) {
            val text = binding.input.text
            val empty = text == null || text.isBlank()
            binding.saveButton.isEnabled = !empty
            binding.saveButton.alpha = if (!empty) 1.0f else 0.4f
        }

        /**
         * Hands the dialog to AppUtils.invokeSafely wrapped in DialogTask with tag 28;
         * showTextInput and showStrokeSheet both call this as their last setup step.
         */
        @JvmStatic
        fun dismissOnStop(activity: AdContext, dialog: BottomSheetDialog) {
            AppUtils.invokeSafely(activity, DialogTask(dialog, 28))
        }

        /**
         * Three refs hold the live color, width and opacity, and each control's listener updates
         * its own ref and reports through onChange. Each section appears only when its config
         * field allows it: width when widthTitleRes is set, opacity when maxOpacity is set, and
         * colors when showColors is true.
         */
        @JvmStatic
        fun showStrokeSheet(
            activity: AdContext,
            config: StrokeSheetConfig,
            onChange: Function3<Any?, Any?, Any?, Any?>,
            onDismiss: () -> Any?
        ) {
            val showColors = config.showColors
            val maxOpacity = config.maxOpacity
            val widthStep = config.widthStep
            val minWidth = config.minWidth
            val sheet = showBottomSheet(activity, PdfEditStyleBindingInflater.INSTANCE, onDismiss)
            val binding = sheet.first as StrokeSheetBinding
            val swatches = binding.peStyleSwatches
            val widthSeek = binding.peStyleSeek
            val opacitySlider = binding.peStyleOpacity
            val dialog = sheet.second as BottomSheetDialog

            val color = IntRef()
            color.element = config.color
            val width = FloatRef()
            width.element = config.width
            val opacity = FloatRef()
            opacity.element = config.opacity

            val widthTitleRes = config.widthTitleRes
            binding.peStyleSizeGroup.visibility = if (widthTitleRes != null) View.VISIBLE else View.GONE
            if (widthTitleRes != null) {
                binding.peStyleSizeLabel.setText(widthTitleRes.toInt())
                // The seek bar works in whole steps from minWidth. For example, min 1, max 10 and
                // step 0.5 give max 18, and a width of 3 becomes progress 4, clamped to 0..max.
                val max = ((config.maxWidth - minWidth) / widthStep).roundToInt()
                widthSeek.max = max
                widthSeek.progress = ((width.element - minWidth) / widthStep).roundToInt().coerceIn(0, max)
                // The stroke preview is visible only when widthToPx can turn the width into
                // pixels.
                binding.peStylePreview.visibility = if (config.widthToPx != null) View.VISIBLE else View.GONE
                // Fills the label and preview before the listener is attached.
                updateStrokeLabel(binding, width, config, color)
                widthSeek.setOnSeekBarChangeListener(WidthSeekListener(width, config, onChange, color, opacity, binding))
            }

            binding.peStyleOpacityGroup.visibility = if (maxOpacity != null) View.VISIBLE else View.GONE
            if (maxOpacity != null) {
                val max = maxOpacity.toFloat()
                // Opacity runs from 0.05 up to maxOpacity. The label shows a percentage, so 0.35
                // reads as 35.
                opacitySlider.setMin(0.05f)
                opacitySlider.setMax(max)
                opacitySlider.setColor(color.element)
                opacitySlider.setValue(opacity.element)
                binding.peStyleOpacityValue.text = activity.getString(
                    R.string.doksy_pe_percent, (opacity.element * 100f).roundToInt()
                )
                opacitySlider.setOnChange(OpacityChangeListener(opacity, onChange, color, width, binding, activity))
            }

            // Hides the colors label and the swatch row's parent, but the swatches are still
            // filled below.
            binding.peStyleColorLabel.visibility = if (showColors) View.VISIBLE else View.GONE
            (swatches.parent as View).visibility = if (!showColors) View.GONE else View.VISIBLE
            populateColorSwatches(swatches, config.palette, color.element, StrokeColorSelection(color, binding, onChange, width, opacity))
            dismissOnStop(activity, dialog)
        }

        /**
         * Whole widths show without decimals, so 3.0 reads "3", and others show one decimal with
         * US formatting, so 2.5 reads "2.5". The preview is updated only when widthToPx exists.
         */
        @JvmStatic
        fun updateStrokeLabel(
            binding: StrokeSheetBinding,
            width: FloatRef,
            config: StrokeSheetConfig,
            color: IntRef
        ) {
            val value = width.element
            binding.peStyleSizeValue.text = if (value % 1f == 0f) value.toInt().toString() else String.format(Locale.US, "%.1f", value)
            config.widthToPx?.let { widthToPx ->
                binding.peStylePreview.setColor(color.element)
                binding.peStylePreview.setStrokePx((widthToPx.invoke(width.element) as Number).toFloat())
            }
        }

        /**
         * Finds the StateLayout whose path equals di1, and the StateComponent that path names,
         * returning both as a pair. The pair's first part may be null when only the parent path
         * has a view, and the search then walks au.store by segment names. It returns null when
         * neither view nor component is found.
         */
        @JvmStatic
        fun findDivByPath(
            view: View,
            au: ConfigFetchRequest,
            di1: StateItem,
            df: BindingScope
        ): Pair2? {
            val ai = findStatefulView(view, di1)
            if (ai == null) {
                val di3 = di1.parentState()
                // With no direct match, the search goes on only when the parent path has a view.
                // It also stops when the parent path is empty and au.timestampMillis equals the
                // top-level state id.
                if (di3.segments.isEmpty() && au.timestampMillis == di1.topLevelStateId || findStatefulView(view, di3) == null) return null
            }

            val div = ai?.div ?: run {
                val segments = di1.segments
                // An empty path selects nothing; otherwise each segment narrows the search.
                var found: Component? = if (segments.isEmpty()) null else au.store as Component
                for (segment in segments) {
                    // Each segment is a pair whose first is the name; once a segment finds nothing,
                    // found stays null.
                    found = findElementByName(found ?: break, (segment as Pair2).first as String, df)
                }
                // Only a StateComponent counts; a match of any other kind gives null.
                found as? StateComponent
            } ?: return null

            // A view that matched directly supplies the div, so the store is searched only when no
            // view was found.
            return Pair2(ai, div)
        }

        /**
         * Orientation values follow the EXIF standard, and maxSide limits the longest side;
         * 4000 x 3000 with limit 2000 scales by 0.5. When anything changes, the input is recycled and must not
         * be used again.
         */
        @JvmStatic
        fun orientAndLimit(bitmap: Bitmap, orientation: Int, maxSide: Int): Bitmap {
            // Cases 5 and 7 combine a quarter turn with a horizontal mirror. Any other value, such
            // as 1 or 0, adds no transform.
            val matrix = Matrix()
            when (orientation) {
                2 -> matrix.postScale(-1.0f, 1.0f)
                3 -> matrix.postRotate(180.0f)
                4 -> matrix.postScale(1.0f, -1.0f)
                5 -> {
                    matrix.postRotate(90.0f)
                    matrix.postScale(-1.0f, 1.0f)
                }
                6 -> matrix.postRotate(90.0f)
                7 -> {
                    matrix.postRotate(-90.0f)
                    matrix.postScale(-1.0f, 1.0f)
                }
                8 -> matrix.postRotate(270.0f)
            }
            // The limit is checked on the input sides. Rotation swaps the sides but never changes
            // the longer one.
            val max = max(bitmap.width, bitmap.height)
            if (max > maxSide) {
                val f = maxSide.toFloat() / max
                matrix.postScale(f, f)
            }
            // The same bitmap comes back when neither orientation nor scaling applies, so callers
            // must not assume a copy.
            if (matrix.isIdentity) {
                return bitmap
            }
            val bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            if (bitmap1 !== bitmap) {
                bitmap.recycle()
            }
            return bitmap1
        }

        /**
         * Reads only the bounds and the EXIF orientation, without decoding pixels. Decode errors
         * are ignored, and null comes back when no positive size is found. An unreadable
         * orientation counts as 1.
         */
        @JvmStatic
        fun readImageSize(file: File): IntArray? {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            try {
                BitmapFactory.decodeFile(file.absolutePath, options)
            } catch (e: Throwable) {
            }
            if (options.outWidth > 0 && options.outHeight > 0) {
                val orientation = runCatching { androidx.exifinterface.media.ExifInterface(file.absolutePath).getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, 1) }.getOrDefault(1)
                // Orientations 5 to 8 turn the image by a quarter, so width and height swap.
                return if (orientation != 6 && orientation != 8 && orientation != 5 && orientation != 7)
                    intArrayOf(options.outWidth, options.outHeight)
                else intArrayOf(options.outHeight, options.outWidth)
            }
            return null
        }

        @JvmStatic
        fun perspectiveCrop(bitmap: Bitmap, corners: FloatArray, orientation: Int, maxSide: Int): Bitmap {
            // Corners come as x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, which matches the target rectangle set below, and are truncated to
            // whole pixels.
            val pts = Array(4) { Point(corners[it * 2].toInt(), corners[it * 2 + 1].toInt()) }
            // Output width is the mean of the top and bottom edges and height the mean of the left
            // and right edges. Edges of 400 and 380 give a width of 390, with at least 1 for each.
            var width = ((distance(pts[3], pts[2]) + distance(
                pts[0],
                pts[1]
            )) / 2.0).toInt()
            if (width < 1) width = 1
            var height = ((distance(pts[1], pts[2]) + distance(
                pts[0],
                pts[3]
            )) / 2.0).toInt()
            if (height < 1) height = 1
            val bitmap1 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val cropped = try {
                // A nonzero native result means the crop was written into bitmap1, and a throw
                // counts as failure.
                Cp.nativeCrop(
                    bitmap,
                    pts,
                    bitmap1
                ) != 0
            } catch (e: Throwable) {
                false
            }
            // Falls back to a Java perspective warp when the native crop is unavailable or fails.
            if (!cropped) {
                val cw = Matrix()
                val src = FloatArray(8) { if (it % 2 == 0) pts[it / 2].x.toFloat() else pts[it / 2].y.toFloat() }
                val f = width.toFloat()
                val f1 = height.toFloat()
                cw.setPolyToPoly(
                    src,
                    0,
                    floatArrayOf(
                        0f,
                        0f,
                        f,
                        0f,
                        f,
                        f1,
                        0f,
                        f1
                    ),
                    0,
                    4
                )
                // Paint(3) sets ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG so the warped image is
                // smoothed.
                Canvas(bitmap1).drawBitmap(bitmap, cw, Paint(3))
            }
            // The input bitmap is never recycled here, because the caller owns it. Only the
            // intermediate crop is released once it has been rotated.
            val bitmap2 = rotateBitmap(bitmap1, orientation)
            if (bitmap2 !== bitmap1) {
                bitmap1.recycle()
            }
            return scaleToMax(bitmap2, maxSide)
        }

        @JvmStatic
        fun distance(point: Point, point1: Point): Double =
            Math.hypot((point.x - point1.x).toDouble(), (point.y - point1.y).toDouble())

        /**
         * Uses the same orientation mapping as orientAndLimit, without scaling. Unknown values
         * return the input untouched and allocate nothing.
         */
        @JvmStatic
        fun applyExifOrientation(bitmap: Bitmap, orientation: Int): Bitmap {
            val matrix = Matrix()
            when (orientation) {
                2 -> matrix.postScale(-1.0f, 1.0f)
                3 -> matrix.postRotate(180.0f)
                4 -> matrix.postScale(1.0f, -1.0f)
                5 -> {
                    matrix.postRotate(90.0f)
                    matrix.postScale(-1.0f, 1.0f)
                }
                6 -> matrix.postRotate(90.0f)
                7 -> {
                    matrix.postRotate(-90.0f)
                    matrix.postScale(-1.0f, 1.0f)
                }
                8 -> matrix.postRotate(270.0f)
                else -> return bitmap
            }
            val bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            if (bitmap1 !== bitmap) {
                bitmap.recycle()
            }
            return bitmap1
        }

        /**
         * Filters in place, so the bitmap must be mutable for setPixels. The pixel array costs 4
         * bytes per pixel, about 48 MB for 4000x3000. ORIGINAL leaves the bitmap untouched.
         */
        @JvmStatic
        fun applyFilter(bitmap: Bitmap, filter: ScanFilter, file: File) {
            if (filter == ScanFilter.ORIGINAL) {
                return
            }
            val width = bitmap.width
            val height = bitmap.height
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            FilterEngine.process(pixels, width, height, filter, FilterSource(file))
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        }

        /**
         * Calls openStream up to three times, for the bounds, for EXIF and for the decode, and
         * closes each stream. The result is oriented, capped at maxSide and flattened onto white.
         * It returns null when the bounds are unknown, a stream is null, or decoding fails or runs
         * out of memory.
         */
        @JvmStatic
        fun decodeDownsampled(maxSide: Int, openStream: () -> Any?): Bitmap? {
            val options = BitmapFactory.Options()
            var sampleSize = 1
            options.inJustDecodeBounds = true
            runCatching {
                (openStream.invoke() as InputStream?)?.use { BitmapFactory.decodeStream(it, null, options) }
            }
            if (options.outWidth > 0 && options.outHeight > 0) {
                val orientation = runCatching {
                    (openStream.invoke() as InputStream?)?.use { androidx.exifinterface.media.ExifInterface(it).getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, 1) }
                }.getOrNull() ?: 1
                // Doubles the sample size while the next halving still leaves the longest side at
                // least 90% of maxSide; 4000 pixels with maxSide = 1600 stops at 2, decodes 2000
                // and orientAndLimit brings it to 1600.
                while (true) {
                    val max = max(options.outWidth, options.outHeight)
                    val doubled = sampleSize * 2
                    // max / doubled is integer division compared with a float, so 3500 / 2 = 1750
                    // passes a limit of 1600 × 0.9 = 1440.
                    if (max / doubled < maxSide * 0.9f) {
                        break
                    }
                    sampleSize = doubled
                }
                // Uses fresh options because the first set still has inJustDecodeBounds enabled.
                val options1 = BitmapFactory.Options()
                options1.inSampleSize = sampleSize
                options1.inPreferredConfig = Bitmap.Config.ARGB_8888
                return try {
                    val stream = openStream.invoke() as InputStream? ?: return null
                    val bitmap1 = stream.use { BitmapFactory.decodeStream(it, null, options1) } ?: return null
                    flattenAlpha(orientAndLimit(bitmap1, orientation, maxSide))
                } catch (e: Exception) {
                    null
                } catch (e: OutOfMemoryError) {
                    null
                }
            }
            return null
        }

        /**
         * Decodes at the given sample size without applying orientation. It returns null when
         * openStream gives no stream or decoding fails.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeWithSampleSize(inSampleSize: Int, openStream: () -> Any?): Bitmap? {
            val options = BitmapFactory.Options()
            options.inSampleSize = inSampleSize
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            val stream = openStream.invoke() as InputStream? ?: return null
            return stream.use { BitmapFactory.decodeStream(it, null, options) }
        }

        /**
         * Returns 8 floats, as x,y pairs scaled to imageWidth by imageHeight, or null. It uses the
         * scan model when it is ready in time, and otherwise the pixel-based quad detector on a
         * 1600-pixel decode.
         */
        @JvmStatic
        fun detectDocumentCorners(openStream: () -> Any?, imageWidth: Int, imageHeight: Int): FloatArray? {
            // Gives the scan model up to four seconds to finish loading.
            val deadline = SystemClock.elapsedRealtime() + 4000L
            var ready: Boolean
            while (true) {
                if (DocumentScanModel.ready) {
                    ready = true
                    break
                }
                // Waiting stops early when loading never started or has failed; ready then
                // reflects the last state seen.
                if (!DocumentScanModel.initStarted.get() || DocumentScanModel.failed || SystemClock.elapsedRealtime() > deadline) {
                    ready = DocumentScanModel.ready
                    break
                }
                try {
                    Thread.sleep(50L)
                } catch (e: InterruptedException) {
                    // Restores the interrupt flag so code further up can still see the
                    // interruption.
                    Thread.currentThread().interrupt()
                    ready = DocumentScanModel.ready
                    break
                }
            }
            if (ready) {
                val bitmap: Bitmap? = try {
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    val stream = openStream.invoke() as InputStream?
                    if (stream == null) {
                        null
                    } else {
                        stream.use { BitmapFactory.decodeStream(it, null, options) }
                        // Halves until both sides are at most 1024, so 4000x3000 goes to 2000x1500
                        // and then 1000x750 with sample size 4.
                        var outWidth = options.outWidth
                        var outHeight = options.outHeight
                        if (outWidth <= 0 || outHeight <= 0) {
                            null
                        } else {
                            var sampleSize = 1
                            while (outWidth > 1024 || outHeight > 1024) {
                                sampleSize *= 2
                                outWidth /= 2
                                outHeight /= 2
                            }
                            // On running out of memory, a single retry decodes at twice the sample
                            // size.
                            val bitmap1 = try {
                                decodeWithSampleSize(sampleSize, openStream)
                            } catch (e: OutOfMemoryError) {
                                decodeWithSampleSize(sampleSize * 2, openStream)
                            }
                            if (bitmap1 == null) {
                                null
                            } else {
                                val orientation: Int? = try {
                                    (openStream.invoke() as InputStream?)?.use { androidx.exifinterface.media.ExifInterface(it).getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, 1) }
                                } catch (e: Exception) {
                                    null
                                }
                                val oriented = flattenAlpha(applyExifOrientation(bitmap1, orientation ?: 1))
                                val max = max(oriented.width, oriented.height)
                                // Applies the 1024 cap again after orientation, since decoding
                                // only halves and the estimate ignores EXIF.
                                if (max <= 1024) {
                                    oriented
                                } else {
                                    val f = 1024.0f / max
                                    val scaledWidth = (oriented.width * f).toInt()
                                    val scaledHeight = (oriented.height * f).toInt()
                                    val bitmap2 = Bitmap.createScaledBitmap(
                                        oriented,
                                        if (scaledWidth < 1) 1 else scaledWidth,
                                        if (scaledHeight < 1) 1 else scaledHeight,
                                        true
                                    )
                                    if (bitmap2 !== oriented) {
                                        oriented.recycle()
                                    }
                                    bitmap2
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    null
                }
                if (bitmap != null) {
                    try {
                        val detection = DocumentScanModel.detectCorners(bitmap)
                        var corners: List<PointF>? = detection.corners as List<PointF>?
                        if (detection.confidence <= 0.0f) {
                            corners = null
                        } else {
                            if (DocFiltersNative.isAvailable) {
                                try {
                                    corners = QuadCheck.toPoints(bitmap, DocFiltersNative.refineQuad(bitmap, corners!!))
                                } catch (e: Throwable) {
                                    Log.w("DocumentScanEngine", "refineQuad failed \u2014 keeping MNN quad", e)
                                }
                            }
                        }
                        if (corners == null) {
                            return null
                        }
                        // Corners that fail QuadCheck.isPlausible give null instead of a crop.
                        if (!QuadCheck.isPlausible(corners)) {
                            return null
                        }
                        // The corners are in the oriented detection bitmap, so imageWidth and
                        // imageHeight must be the oriented image size; a 1000-pixel-wide bitmap
                        // with imageWidth = 4000 scales x by 4.
                        val f = imageWidth.toFloat() / bitmap.width
                        val f1 = imageHeight.toFloat() / bitmap.height
                        // Output keeps the x,y pair order of the detected points.
                        return FloatArray(8) {
                            if (it % 2 == 0) corners[it / 2].x * f else corners[it / 2].y * f1
                        }
                    } finally {
                        // The detection bitmap is recycled on every exit from the try, including
                        // the early returns.
                        bitmap.recycle()
                    }
                }
            } else {
                // Fallback path: taken when the model did not become ready.
                val bitmap = decodeDownsampled(1600, openStream)
                if (bitmap != null) {
                    try {
                        var fs: FloatArray? = null
                        val quad = detectQuadInBitmap(bitmap)
                        if (quad != null) {
                            val f = imageWidth.toFloat() / bitmap.width
                            val f1 = imageHeight.toFloat() / bitmap.height
                            // Maps from the decoded bitmap to the caller's size; a 1600-wide
                            // decode with imageWidth 4000 scales x by 2.5.
                            fs = FloatArray(8) { if (it % 2 == 0) quad[it] * f else quad[it] * f1 }
                        }
                        return fs
                    } finally {
                        bitmap.recycle()
                    }
                }
            }
            // Reached when no bitmap could be decoded on either path.
            return null
        }

        /**
         * Logs an event named from the lowercased type name, so a type named PDF logs
         * a_default_reader_set_pdf. The toast uses the application context, so it still shows
         * after the calling activity has finished, as in handleLaunchIntent.
         */
        @JvmStatic
        fun onDefaultReaderSet(context: Context, readerType: DefaultReaderType) {
            logFirebase(
                context,
                "a_default_reader_set_${readerType.name.lowercase()}",
                "Event is triggered when the app became the default reader for ${readerType.name} files."
            )
            val applicationContext = context.applicationContext
            Toast.makeText(
                applicationContext,
                applicationContext.getString(
                    R.string.doksy_default_done,
                    applicationContext.getString(pdf.pdfreader.pdfviewer.alldocumentreader.R.string.app_name).trim(),
                    applicationContext.getString(readerType.label)
                ), Toast.LENGTH_LONG
            ).show()
        }

        /**
         * Entries with a negative rarIndex go to ZipSupport. For RAR entries, folders, encrypted
         * entries, entries over 512 MiB and names that escape file1 are rejected before any
         * decoding. The header at the entry's index must match in folder flag and size, or an
         * IOException follows.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun extractRarEntry(
            file: File,
            km1: ArchiveEntry,
            file1: File
        ): File? {
            val h = km1.rarIndex
            if (h < 0) return ZipSupport.extract(file, km1, file1)
            val b = km1.size
            val isDirectory = km1.isDirectory
            if (isDirectory) error("a folder")
            if (km1.encrypted) throw ProtectedEntryException("password-protected entry")
            if (b > 536870912L) throw EntryTooLargeException("$b bytes")
            file1.mkdirs()
            val file2 = File(file1, ZipSupport.safeFileName(km1.path))
            // Rejects entry names that would land outside the target folder.
            if (file2.canonicalFile.parentFile != file1.canonicalFile) error("outside the folder")
            // An earlier extraction with the same size is reused. An unknown size, -1, always
            // extracts again.
            if (b >= 0L && file2.exists() && file2.length() == b) return file2
            // RAR support is gated on RarEntryUtils.lazyValue; when it is false,
            // ArchiveUnavailableException is thrown before the archive is opened.
            if (!(RarEntryUtils.lazyValue.value as Boolean))
                throw ArchiveUnavailableException("RAR needs Android 8")
            val ln = ArchiveOptions.builder()
            ln.maxDictionarySize(4294967296L)
            ln.maxDictionarySize(RarEntryUtils.memoryBudget())
            val settings = ln.build()
            val archive = try {
                Archive(file, settings)
            } catch (e: RarException) {
                throw RarEntryUtils.toIOException(e)
            }
            try {
                // An index past the end gives null and so the "not found" IOException.
                val ai = archive.fileHeaders.getOrNull(h)
                // Uses the same 0xE0 folder test as listArchiveEntries. A negative expected size
                // skips the size comparison.
                if (ai != null && ((ai.flags.toInt() and 0xE0) == 0xE0) == isDirectory &&
                    (b < 0L || ai.fullUnpackSize == b)
                ) {
                    RarEntryUtils.extractEntry(archive, ai, file2)
                    return file2
                }
                throw IOException("entry $h not found")
            } catch (e: RarException) {
                throw RarEntryUtils.toIOException(e)
            } finally {
                // Errors from closing are ignored, so they cannot replace the result or the
                // exception being thrown.
                runCatching { archive.close() }
            }
        }

        /**
         * Clears the layout and adds one 26 dp swatch per color, each holding a check mark. The
         * check shows on every swatch whose opaque color equals i's opaque color. Each click
         * listener receives the list of all checks, ps, the color and its index.
         */
        @JvmStatic
        fun populateColorSwatches(layout: LinearLayout, colors: IntArray, i: Int, ps: Function1<Any?, Any?>) {
            val context = layout.context
            val density = context.resources.displayMetrics.density
            layout.removeAllViews()
            val list = ArrayList<ImageView>()
            var index = 0
            for (color in colors) {
                val next = index + 1
                // Alpha is forced to full for the comparisons, so colors differing only in alpha
                // match.
                val opaque = color or -0x1000000
                // Pure black and pure white swatches get a rim so they stay visible.
                val rim = when (opaque) {
                    -16777216 -> context.getColor(R.color.doksy_pe_swatch_black_rim)
                    -1 -> context.getColor(R.color.doksy_pe_swatch_white_rim)
                    else -> 0
                }
                val drawable = GradientDrawable()
                var background: Drawable = drawable
                val corner = 3.0f * density
                drawable.cornerRadius = corner
                drawable.setColor(color)
                val swatch = FrameLayout(context)
                val size = (26.0f * density).toInt()
                val params = LinearLayout.LayoutParams(size, size)
                // Margins are 4 dp before the first swatch, 8 dp between swatches and 4 dp after
                // the last; at density 2 that is 8, 16 and 8 pixels.
                params.marginStart = ((if (index == 0) 4 else 8) * density).toInt()
                params.marginEnd = ((if (index == colors.size - 1) 4 else 0) * density).toInt()
                swatch.layoutParams = params
                // The border layer is added only for the black and white swatches, the only colors
                // given a rim.
                if (rim ushr 24 != 0) {
                    val border = GradientDrawable()
                    border.cornerRadius = 2.0f * density
                    var stroke = density.toInt()
                    if (stroke < 1) {
                        stroke = 1
                    }
                    border.setStroke(stroke, rim)
                    // The border sits inset by the corner radius, inside the filled shape.
                    val inset = corner.toInt()
                    val layered = LayerDrawable(arrayOf<Drawable>(drawable, border))
                    layered.setLayerInset(1, inset, inset, inset, inset)
                    background = layered
                }
                swatch.background = background
                // Describes the swatch by its RGB hex, so opaque red becomes "#FF0000".
                swatch.contentDescription = String.format(Locale.US, "#%06X", 0xffffff and color)
                swatch.isClickable = true
                swatch.isFocusable = true
                // White and -2816 get a black check, and every other color gets a white one.
                val darkCheck = opaque == -1 || opaque == -2816
                val view = ImageView(context)
                val checkSize = (20.0f * density).toInt()
                view.layoutParams = FrameLayout.LayoutParams(checkSize, checkSize, 17)
                view.setImageResource(R.drawable.ic_dk_check_15)
                view.imageTintList = ColorStateList.valueOf(if (darkCheck) -16777216 else -1)
                view.visibility = if (opaque == (i or -0x1000000)) View.VISIBLE else View.GONE
                list.add(view)
                swatch.addView(view)
                swatch.setOnClickListener(SwatchClickListener(list, ps, color, index))
                layout.addView(swatch)
                index = next
            }
        }

        /**
         * Searches depth first and returns the first match in child order. A StateComponent is
         * checked against its own divId, or id when divId is null, before its states are searched.
         */
        @JvmStatic
        fun findElementByName(yc: Component, s: String, df: BindingScope): Component? =
            when (yc) {
                is StateComponent -> (yc.data.divId ?: yc.data.id ?: "").takeIf { it == s }?.let { yc as Component }
                    ?: (yc.data.states as List<ItemEntry>).firstNotNullOfOrNull { it.div?.let { c -> findElementByName(c, s, df) } }
                is TabsComponent -> (yc.data.items as List<DivTabItem>).firstNotNullOfOrNull { it.div?.let { a -> findElementByName(a, s, df) } }
                is ContainerComponent -> findInIterable(AppUtils3.resolveListItems(yc.data, df) as Iterable<ContextNode>, s)
                is GridComponent -> (yc.data.items ?: emptyList<Any?>()).firstNotNullOfOrNull { (it as Component?)?.let { findElementByName(it, s, df) } }
                is GalleryComponent -> findInIterable(AppUtils3.mapItems(yc.data, df) as Iterable<ContextNode>, s)
                is PagerComponent -> findInIterable(AppUtils3.resolvePagerItems(yc.data, df) as Iterable<ContextNode>, s)
                is CustomComponent -> yc.callback.items?.firstNotNullOfOrNull { (it as Component?)?.let { findElementByName(it, s, df) } }
                // The other ten element kinds hold no children.
                else -> null
            }

        /**
         * Each node supplies its own scope to the recursive search.
         */
        @JvmStatic
        fun findInIterable(iterable: Iterable<ContextNode>, s: String): Component? =
            iterable.firstNotNullOfOrNull { findElementByName(it.component, s, it.scope) }

        /**
         * A view whose path matches is returned without its children being searched. Otherwise the
         * children are searched. Two consecutive child matches whose paths print alike throw
         * StateConflictException, and otherwise the last match found wins.
         */
        @JvmStatic
        fun findStatefulView(
            view: View,
            di1: StateItem
        ): StateLayout? {
            // Plain views cannot hold a StateLayout, so the search ends there.
            if (view !is ViewGroup) return null
            if (view is StateLayout) {
                val path = view.path
                if (path?.fullPath() == di1.fullPath()) return view
            }

            var found: StateLayout? = null
            for (child in view.children) {
                val ai = findStatefulView(child, di1) ?: continue
                if ((found?.path).toString() == ai.path.toString()) {
                    throw StateConflictException(
                        "Error resolving state for '$di1'. Found multiple elements " +
                                "that respond to path '${ai.path}'!", null
                    )
                }
                found = ai
            }
            return found
        }

        /**
         * Keeps the aspect ratio with rounding and a minimum of 1, so 3000x2000 with limit 1500
         * becomes 1500x1000. The input is recycled only when a new bitmap is made.
         */
        @JvmStatic
        fun scaleToMax(bitmap: Bitmap, i: Int): Bitmap {
            val max = max(bitmap.width, bitmap.height)
            if (max <= i) {
                return bitmap
            }
            val f = i.toFloat() / max
            val bitmap1 = Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * f).roundToInt().coerceAtLeast(1),
                (bitmap.height * f).roundToInt().coerceAtLeast(1),
                true
            )
            if (bitmap1 !== bitmap) {
                bitmap.recycle()
            }
            return bitmap1
        }

        /**
         * Pairs value with ps in a BoundCallback tagged 14.
         */
        @JvmStatic
        fun bindCallback(ps: Function1<Any?, Any?>, value: Any): BoundCallback {
            return BoundCallback(value, ps, 14)
        }

        /**
         * Probes a VIEW intent for a dummy content URI of the type's MIME type, with flag 65536,
         * PackageManager.MATCH_DEFAULT_ONLY. The result is self when this package resolves, other
         * when a real candidate resolves, and none when nothing or only the chooser resolves.
         */
        @JvmStatic
        fun resolveDefaultReaderHandler(context: Context, j: DefaultReaderType): DefaultReaderStatus {
            val packageManager: PackageManager = context.packageManager
            val setDataAndType = Intent("android.intent.action.VIEW").setDataAndType(
                Uri.parse("content://probe/file"),
                j.mimeType
            )
            val resolveInfo = packageManager.resolveActivity(setDataAndType, 65536)
            val activityInfo = resolveInfo?.activityInfo ?: return NoDefaultReader
            if (activityInfo.packageName == context.packageName) {
                return SelfDefaultReader
            }
            // A resolved activity that is not among the candidates is the chooser, not a default app.
            val candidates = packageManager.queryIntentActivities(setDataAndType, 65536)
            val isDefault = candidates.any { info ->
                info.activityInfo.packageName == activityInfo.packageName &&
                        info.activityInfo.name == activityInfo.name
            }
            return if (isDefault) OtherDefaultReader(activityInfo.packageName)
            else NoDefaultReader
        }

        @JvmStatic
        fun isRarFile(file: File): Boolean {
            val header = runCatching {
                FileInputStream(file).use { fis ->
                    val buffer = ByteArray(8)
                    // read returns -1 on an empty file, which is clamped to 0 bytes. An unreadable
                    // file gives an empty header and so counts as not RAR.
                    val n = fis.read(buffer).coerceAtLeast(0)
                    buffer.copyOf(n)
                }
            }.getOrElse { ByteArray(0) }

            return when (ArchiveSniffer.detectFormat(header)) {
                ArchiveFormat.RAR4, ArchiveFormat.RAR5 -> true
                else -> false
            }
        }

        @JvmStatic
        fun detectQuadInBitmap(bitmap: Bitmap): FloatArray? {
            // Scales so the short side is at most 720; 1440x2000 uses 0.5 and becomes 720x1000.
            // Smaller images are used as they are.
            val scale = min(1.0f, 720.0f / min(bitmap.width, bitmap.height))
            val bitmap1 = if (scale < 1.0f) Bitmap.createScaledBitmap(
                bitmap, (bitmap.width * scale).roundToInt().coerceAtLeast(1),
                (bitmap.height * scale).roundToInt().coerceAtLeast(1), true
            ) else bitmap
            val width = bitmap1.width
            val height = bitmap1.height
            val count = width * height
            val pixels = IntArray(count)
            bitmap1.getPixels(pixels, 0, width, 0, 0, width, height)
            // The scaled copy is released as soon as its pixels are read; the caller's bitmap is
            // never recycled here.
            if (bitmap1 !== bitmap) bitmap1.recycle()
            // Luma from the RGB channels with the BT.601 weights.
            val gray = ByteArray(count)
            for (i in 0 until count) {
                val pixel = pixels[i]
                // Integer weights 299, 587 and 114 for red, green and blue, divided by 1000, give
                // 0..255.
                gray[i] = (((pixel and 0xff) * 114 + ((pixel shr 8 and 0xff) * 587 + (pixel shr 16 and 0xff) * 299)) / 1000).toByte()
            }
            val fs = EdgeQuadDetector.detectQuad(gray, width, height, 0, null, 40) ?: return null
            // Maps the detected corners back to the input bitmap's size.
            val f = bitmap.width.toFloat() / width
            val f1 = bitmap.height.toFloat() / height
            return FloatArray(8) { if (it % 2 == 0) fs[it] * f else fs[it] * f1 }
        }

        /**
         * Non-RAR files are listed through ZipSupport. For RAR, more than 50000 headers throws. An
         * archive with no headers that RarEntryUtils.isEncrypted reports as encrypted throws
         * ProtectedEntryException. Names are decoded with one charset chosen from all headers.
         */
        @JvmStatic
        fun listArchiveEntries(file: File): ArrayList<ArchiveEntry> {
            val locale = Locale.getDefault()
            if (!isRarFile(file)) {
                return ZipSupport.listEntries(file, locale)
            }
            if (!(RarEntryUtils.lazyValue.value as Boolean))
                throw ArchiveUnavailableException("RAR needs Android 8")

            val ln = ArchiveOptions.builder()
            ln.maxDictionarySize(4294967296L)
            ln.maxDictionarySize(RarEntryUtils.memoryBudget())
            val settings = ln.build()

            val archive = try {
                Archive(file, settings)
            } catch (e: RarException) {
                throw RarEntryUtils.toIOException(e)
            }
            try {
                val headers = archive.fileHeaders
                if (headers.size > 50000) throw IOException("${headers.size} entries")
                if (headers.isEmpty() && RarEntryUtils.isEncrypted(archive))
                    throw ProtectedEntryException("encrypted headers")
                val enc = RarEntryUtils.detectNameCharset(ArrayList(headers), locale)
                val entries = ArrayList<ArchiveEntry>(headers.size)
                headers.forEachIndexed { index, h ->
                    val path = RarEntryUtils.entryName(h, enc).replace('\\', '/').trimEnd('/')
                    val flags = h.flags.toInt()
                    val isDir = (flags and 0xE0) == 0xE0
                    // Header flag bit 4 marks an encrypted entry.
                    val isEncrypted = (flags and 4) != 0
                    // Converted to whole seconds; a missing or unreadable time gives 0.
                    val modified = runCatching {
                        h.lastModifiedTime?.let { Date(it.toMillis()) }?.let { it.time / 1000L }
                    }.getOrNull() ?: 0L
                    entries.add(
                        ArchiveEntry(
                            path,
                            if (h.isUnpSizeUnknown) -1L else h.fullUnpackSize,
                            isDir,
                            isEncrypted,
                            0,
                            h.fullPackSize,
                            0L,
                            index,
                            modified,
                            0
                        )
                    )
                }
                return entries
            } catch (e: RarException) {
                throw RarEntryUtils.toIOException(e)
            } finally {
                runCatching { archive.close() }
            }
        }

        /**
         * Decodes the original with a long side of about i, then crops it by the stored quad or
         * rotates it, caps it at i1, and applies filter yj. The decoded bitmap is recycled in
         * every case. Running out of memory gives null.
         */
        @JvmStatic
        fun renderScanPage(sk: ScanPage, i: Int, i1: Int, yj: ScanFilter): Bitmap? {
            val rotation = sk.rotation
            val file = File(sk.original)
            val bitmap = decodeDownsampled(i, FileStreamFactory(file, 0)) ?: return null
            val bitmap1 = try {
                val quad = sk.quad
                val result = if (quad == null) {
                    // The copy is needed because rotateBitmap and scaleToMax can return their
                    // input, which the finally block recycles.
                    val bitmap2 = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                    val bitmap3 = rotateBitmap(bitmap2, rotation)
                    if (bitmap3 !== bitmap2) {
                        bitmap2.recycle()
                    }
                    scaleToMax(bitmap3, i1)
                } else {
                    // The stored quad is in the original image's pixels.
                    val f = bitmap.width.toFloat() / sk.width
                    // One width-based factor serves both axes because decoding keeps the aspect
                    // ratio; a 4000-wide original decoded at 1600 uses 0.4.
                    val fs = FloatArray(8) { quad[it] * f }
                    perspectiveCrop(bitmap, fs, rotation, i1)
                }
                applyFilter(result, yj, File(sk.original))
                result
            } catch (e: OutOfMemoryError) {
                return null
            } finally {
                bitmap.recycle()
            }
            return bitmap1
        }

        /**
         * For SelfDefaultReader it only confirms. For NoDefaultReader it shows a guide whose set
         * button runs OpenSampleTask. For another default app it shows that app's icon and name,
         * with a settings button that runs ResetDefaultTask.
         */
        @JvmStatic
        fun showDefaultReaderGuide(activity: AdContext, readerType: DefaultReaderType) {
            val label = readerType.label
            when (val handler = resolveDefaultReaderHandler(activity, readerType)) {
                SelfDefaultReader -> onDefaultReaderSet(activity, readerType)

                NoDefaultReader -> {
                    val task = OpenSampleTask(activity, readerType, 6)
                    // Inflated through the static method "inflate" by reflection, so renaming it
                    // fails only at run time.
                    val binding = BtmSheetDefaultReaderGuideBinding::class.java
                        .getMethod("inflate", LayoutInflater::class.java)
                        .invoke(null, activity.layoutInflater) as BtmSheetDefaultReaderGuideBinding
                    val root = binding.rootView
                    val dialog = BottomSheetDialog(activity, R.style.AppBottomSheet)
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.setCancelable(true)
                    dialog.dismissWithAnimation = true
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    dialog.setContentView(root)
                    activity.lifecycle.addObserver(DialogLifecycleObserver(dialog, activity, 0))
                    SheetUtils.applyInsets(root)
                    // The title is HTML built from the accent color, the trimmed app name and the
                    // type label.
                    binding.defaultGuideTitle.text = Html.fromHtml(
                        activity.getString(
                            R.string.doksy_default_title,
                            SheetUtils.accentColor(activity),
                            activity.getString(pdf.pdfreader.pdfviewer.alldocumentreader.R.string.app_name).trim(),
                            activity.getString(label)
                        ),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                    AppUtils.setSafeClickListener(binding.btnDefaultLater, SheetCloseAction(dialog, activity, 8))
                    AppUtils.setSafeClickListener(binding.btnDefaultSet, SheetConfirmAction(task, dialog, activity, 5))
                    AppUtils.invokeSafely(dialog, DialogTask(dialog, 18))
                }

                is OtherDefaultReader -> {
                    val packageName = handler.packageName
                    val task = ResetDefaultTask(activity, readerType, handler, 3)
                    val binding = BtmSheetDefaultReaderOtherBinding::class.java
                        .getMethod("inflate", LayoutInflater::class.java)
                        .invoke(null, activity.layoutInflater) as BtmSheetDefaultReaderOtherBinding
                    val root = binding.rootView
                    val dialog = BottomSheetDialog(activity, R.style.AppBottomSheet)
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.setCancelable(true)
                    dialog.dismissWithAnimation = true
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    dialog.setContentView(root)
                    activity.lifecycle.addObserver(DialogLifecycleObserver(dialog, activity, 0))
                    SheetUtils.applyInsets(root)
                    binding.tvTitle.text = Html.fromHtml(
                        activity.getString(
                            R.string.doksy_default_title,
                            SheetUtils.accentColor(activity),
                            activity.getString(pdf.pdfreader.pdfviewer.alldocumentreader.R.string.app_name).trim(),
                            activity.getString(label)
                        ),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                    val packageManager = activity.packageManager
                    // A package that cannot be found leaves the default icon and shows the raw
                    // package name.
                    val appInfo = try {
                        packageManager.getApplicationInfo(packageName, 0)
                    } catch (unused: PackageManager.NameNotFoundException) {
                        null
                    }
                    if (appInfo != null) {
                        binding.ivAppIcon.setImageDrawable(packageManager.getApplicationIcon(appInfo))
                    }
                    binding.tvAppName.text = if (appInfo != null) packageManager.getApplicationLabel(
                        appInfo
                    ) else packageName
                    AppUtils.setSafeClickListener(binding.btnClose, SheetCloseAction(dialog, activity, 14))
                    AppUtils.setSafeClickListener(binding.btnOpenSettings, SheetConfirmAction(task, dialog, activity, 9))
                    AppUtils.invokeSafely(dialog, DialogTask(dialog, 2))
                }
            }
        }

        /**
         * Paints the bitmap over white so transparent areas become white, and recycles the input.
         * Bitmaps without alpha are returned unchanged.
         */
        @JvmStatic
        fun flattenAlpha(bitmap: Bitmap): Bitmap {
            if (!bitmap.hasAlpha()) return bitmap
            val createBitmap = Bitmap.createBitmap(
                bitmap.width, bitmap.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(createBitmap)
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null as Paint?)
            bitmap.recycle()
            return createBitmap
        }

        /**
         * Renders so the crop's longer side reaches i. A full 4000x3000 quad with i = 1000 decodes
         * at 1000, while a 2000x1500 quad decodes at 2000, capped at 3264.
         */
        @JvmStatic
        fun renderScanPageAtSize(sk: ScanPage, i: Int, yj: ScanFilter): Bitmap? {
            val height = sk.height
            val width = sk.width
            var quad = sk.quad
            if (quad == null) {
                val f = width.toFloat()
                val f1 = height.toFloat()
                // With no quad, the whole image counts as the crop area.
                quad = floatArrayOf(0.0f, 0.0f, f, 0.0f, f, f1, 0.0f, f1)
            }
            val size = QuadMath.outputSize(quad)
            // Decodes large enough that the cropped area still reaches the requested size.
            return renderScanPage(
                sk,
                (i.toFloat() * max(width, height) / max(size[0], size[1])).roundToInt().coerceIn(1, 3264),
                i,
                yj
            )
        }

        /**
         * floorMod turns -90 into 270, and multiples of 360 return the input. The input is never
         * recycled here, so callers handle it.
         */
        @JvmStatic
        fun rotateBitmap(bitmap: Bitmap, i: Int): Bitmap {
            val floorMod = Math.floorMod(i, 360)
            if (floorMod == 0) {
                return bitmap
            }
            val matrix = Matrix()
            matrix.postRotate(floorMod.toFloat())
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
    }
}
