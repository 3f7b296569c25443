/*
 * Performs the coroutine work behind the scanning screens. invoke passes the stored activity,
 * dialog, progress binding and both passwords to createPdf. createPdf extracts the session's
 * pages, converts their output images to a PDF on the IO dispatcher, closes the progress dialog,
 * and then either shows an error toast or opens the new PDF behind an interstitial.
 * processCapturedUris decodes each captured image off the main thread, runs it through a detector
 * session and hands the page to the camera activity. loadDocumentModel copies any favorites record
 * for a path into a shared Ref.
 */
package unnamed

import androidx.appcompat.app.AlertDialog

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.enums.ToastType
import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity
import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity
import com.bumptech.glide.Glide
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdf.pdfreader.pdfviewer.alldocumentreader.R

/**
 * Launched from Java (ThumbnailCallback kind 5, ScanPagesActivity's "convert"): builds the PDF
 * of the scanned pages (createPdf); the completion argument is unused.
 */
class ScanPagesCoroutine(
    private val activity: ScanPagesActivity?,
    private val dialog: AlertDialog?,
    private val progress: ScanProgressBinding?,
    private val password: String?,
    private val documentPassword: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor() : this(null, null, null, null, null, null)

    /**
     * All five stored values must be non-null when invoke runs, because each !! assertion throws
     * otherwise.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        createPdf(activity!!, dialog!!, progress!!, password!!, documentPassword!!)

    suspend fun loadDocumentModel(
        binding: StateHolder,
        model: DocModel,
        modelForDumping: kotlin.jvm.internal.Ref.ObjectRef<DocModel>,
        activity: AdContext
    ) {
        // The repository call for the path runs first with a DocumentLoadCallback, and only then
        // is the favorites record for the same path looked up.
        val doc = binding.repository
        doc.executeWithTimeout(model.path, DocumentLoadCallback(activity, 0.toByte()))
        val position = doc.loadFavorites(model.path)

        // When no record exists, modelForDumping is left as it was, so the caller's prior value
        // survives.
        if (position != null)
            modelForDumping.element = position
    }

    suspend fun collectNullItems(
        initial: Any?,
        pages: List<Any?>,
        destination: ArrayList<Any?>,
    ): Any? {
        // With an empty list the loop never runs and initial is returned unchanged.
        var result = initial
        for (page in pages) {
            // A non-null page is logged through ArrayErrorLogger and ends the scan with null.
            if (page != null) {
                ArrayErrorLogger.logError()
                return null
            }
            // A null page fails before its check can complete
            val matched: Boolean = throw NullPointerException()
            if (matched) {
                destination.add(ResumeOnceCoroutine(1, null))
                result = throw NullPointerException()
            }
        }
        return result
    }

    private suspend fun processCapturedUris(self: ScanCameraActivity, uris: List<Uri>, ) {
        try {

            for (uri in uris) {
                (self.binding as ScanBinding).apply {
                    ivIdImport.let {
                        Glide.with(it).asDrawable()
                            .load(uri)
                            .fitCenter()
                            .into(it)
                    }
                    idImport.visibility = View.VISIBLE
                }
                // Decoding runs on the IO dispatcher. A null bitmap skips detection entirely and
                // counts as a failed page.
                val bmp: Bitmap? = withContext(Dispatchers.IO) { ScanBitmaps.decodeUri(self, uri) }

                val pageObj = if (bmp != null) {
                    val detector = Identity.instance.getSession(DebugLog.getSessionKey(self))
                    @Suppress("UNCHECKED_CAST")
                    withContext(Dispatchers.IO, AsyncTaskCoroutine(detector, bmp, InputStreamProvider(self, uri, 0), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                } else {
                    null
                }
                // Detection has finished once withContext returns, so the bitmap is recycled
                // immediately and is not touched again.
                bmp?.recycle()

                // When the activity is finishing, processing stops silently, before any toast or
                // overlay change.
                if (self.isFinishing) return
                // One failed page ends the whole loop, and the remaining URIs are never processed.
                if (pageObj == null) {
                    showFailureToast(self)
                    self.hideHowToOverlay()
                    return
                }

                self.onIdSideCaptured(pageObj as ScanPage)

                // Once the activity is waiting on an ID result, the remaining URIs are skipped and
                // the how-to overlay is left as it is.
                if (self.pendingIdResult) return
            }
            self.hideHowToOverlay()
        } finally {
            // This runs on every exit, including early returns and exceptions, so each call lowers
            // pendingCaptures by exactly one.
            self.pendingCaptures--
        }
    }

    /**
     * Posts the SCAN_PAGE_FAILED toast on the main thread through ViewUtils.runOnMainThread.
     */
    private fun showFailureToast(context: Context) {
        ViewUtils.runOnMainThread(
            context,
            ShareErrorEvent(
                1.toByte(),
                ToastType.SCAN_PAGE_FAILED,
                StringHelper.matches(ToastType.SCAN_PAGE_FAILED.name, "EDIT_", false)
            )
        )
    }

    private suspend fun createPdf(
        self: ScanPagesActivity,
        dialog: AlertDialog,
        binding: ScanProgressBinding,
        password: String,
        documentPassword: String
    ) {

        // Page extraction must succeed before any conversion. On false, the dialog is closed,
        // converting is cleared and a failure toast is posted, with no PDF attempt.
        if (
            !ReaderHelper(0).extractPagesAsync(
                self.session,
                ServiceDefinitionRouter(
                    20.toByte()
                )
            )
        ) {
            // The dismiss is skipped while the activity is finishing, but converting is reset
            // either way.
            if (!self.isFinishing) dialog.dismiss()
            self.converting = false
            ViewUtils.runOnMainThread(
                self, ShareErrorEvent(
                    1.toByte(),
                    ToastType.SCAN_PAGE_FAILED,
                    Arguments.matchesName(
                        ToastType.SCAN_PAGE_FAILED, "EDIT_", false
                    )
                )
            )
            return
        }

        // Pages without an output path are dropped, so images can hold fewer entries than the
        // session has pages.
        val images = self.session.pages.mapNotNull { it.output?.let(::File) }

        val margins = self.session.margins
        // total is one more than the image count; for 4 images it is 5.
        val total = images.size + 1
        val repo = (self.lazyDelegate.value as StateHolder).repository

        // The conversion's outcome: the PDF file, or a Failure.
        val result = withContext(Dispatchers.IO) {
            PdfConversionTask(password, ArrayList<Any>(images), margins, self, documentPassword, repo, total, binding).run()
        }.value

        // Progress is forced to 100 once the conversion returns, whether it succeeded or failed.
        binding.progressText.text = self.getString(R.string.doksy_scan_percent, 100)
        binding.progressBar.progress = 100
        if (!self.isFinishing) dialog.dismiss()
        self.converting = false

        // A Failure result shows the PDF_CREATION_ERROR toast; the check below takes the opposite
        // case, where result is the created File.
        FailureChecker.exceptionOf(result)?.let {
            ViewUtils.runOnMainThread(
                self, ShareErrorEvent(
                    1.toByte(),
                    ToastType.PDF_CREATION_ERROR,
                    Arguments.matchesName(
                        ToastType.PDF_CREATION_ERROR, "EDIT_", false
                    )
                )
            )
        }
        if (FailureChecker.exceptionOf(result) == null) {
            val doc = result as File
            // skipResume is set before the interstitial is shown, and OpenPdfCallback receives the
            // absolute path of the new PDF.
            self.skipResume = true
            InterAdHelper.showInterAd(
                self,
                AdConfigType.INTER_TOOLS,
                false,
                false,
                null,
                InterstitialCallback(self, 3),
                OpenPdfCallback(
                    self,
                    doc.absolutePath,
                    9
                ),
                508
            )
        }
    }
}
