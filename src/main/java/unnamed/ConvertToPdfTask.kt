package unnamed

import android.os.Environment
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.other.pg.control.Presentation
import arr.pdfreader.documentreader.other.wp.control.Word
import com.lowagie.text.Document
import com.lowagie.text.Image
import com.lowagie.text.Rectangle
import com.lowagie.text.pdf.PdfWriter
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Converts the open word document (or, without one, the slide show) to PDF: the pages are
 * rendered to images in a scratch folder, written as the pages of one PDF in the Documents
 * folder, and the PDF is opened. The scratch folder is removed and isConverting cleared either
 * way; a failure shows the convert-failed message. (DocConversionSuspendLambda is the compiled
 * form of this task.)
 */
class ConvertToPdfTask(
    private val owner: DocViewerBaseActivity,
    private val word: Word?,
    private val presentation: Presentation?,
    private val docModel: DocModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cache = File(owner.cacheDir, "doksy_convert")
        cache.deleteRecursively()
        cache.mkdirs()
        val result = runCatching {
            val pages = if (word != null) owner.renderWordPages(word, cache)
            else owner.renderSlidesToImages(presentation!!, cache)
            withContext(Dispatchers.IO) { writePdf(pages.map { it as RenderedPage }) }
        }
        cache.deleteRecursively()
        owner.isConverting = false
        result.onSuccess { path ->
            owner.setProgressText(null)
            DivAdUtils.showInterstitialThenOpen(
                owner,
                MultiProtocolAdapter.createConvertedIntent(owner, path, !owner.isNightMode()),
                owner.isNightMode()
            )
        }
        if (result.isFailure) {
            owner.showConvertFailed()
        }
    }

    /**
     * Writes one page per image, each page the image's size in points, with the app's PDF writer
     * (as images to PDF does); returns the PDF's path.
     */
    fun writePdf(pages: List<RenderedPage>): String {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Document Reader")
        dir.mkdirs()
        val base = docModel.title.substringBeforeLast('.').ifEmpty { "document" }
        var out = File(dir, "$base.pdf")
        var n = 1
        while (out.exists()) {
            out = File(dir, "$base ($n).pdf")
            n++
        }
        FileOutputStream(out).use { stream ->
            val pdf = Document()
            PdfWriter.getInstance(pdf, stream)
            pages.forEachIndexed { index, page ->
                pdf.setPageSize(Rectangle(page.width, page.height))
                pdf.setMargins(0f, 0f, 0f, 0f)
                if (index == 0) pdf.open() else pdf.newPage()
                val image = Image.getInstance(page.file.path)
                image.scaleAbsolute(page.width, page.height)
                image.setAbsolutePosition(0f, 0f)
                pdf.add(image)
            }
            pdf.close()
        }
        return out.path
    }
}
