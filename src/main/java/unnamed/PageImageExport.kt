package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** One page saved as an image by the PDF-to-images tool. */
class ExportedImage(@JvmField val file: File, @JvmField val uri: Uri)

/**
 * The PDF-to-images export without the native library (MergeExecutor.renderPages): each chosen
 * page (0-based) is rendered by the opened document, laid on white and saved as a JPEG in
 * Pictures/Document Reader; the listener (a suspend (done, total) callback) hears the progress.
 * The watermark option is handed over but no watermark look is known in this build, so pages are
 * saved as rendered.
 */
class PageImageExport(
    private val pages: List<Int>,
    private val listener: Any,
    private val document: PdfPageRenderer,
    private val watermark: Boolean,
    private val context: Context,
    private val outputName: String,
) : suspend (CoroutineScope) -> List<ExportedImage> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): List<ExportedImage> {
        val images = ArrayList<ExportedImage>()
        val progress = listener as suspend (Any?, Any?) -> Any?
        pages.forEachIndexed { done, page ->
            // Pages are rendered one at a time on the document's own thread.
            val bitmap = withContext(document.pdfDocumentLock) {
                document.renderPage(page, null, Bitmap.Config.ARGB_8888, MAX_WIDTH)
            }
            if (bitmap != null) {
                val file = withContext(Dispatchers.IO) {
                    DocTextFormatter.preprocess(context, bitmap)
                    DocTextFormatter.saveBitmap(context, bitmap, "${outputName}_${page + 1}", QUALITY)
                }
                images.add(ExportedImage(file, Uri.fromFile(file)))
            }
            progress(done + 1, pages.size)
        }
        return images
    }

    private companion object {
        const val MAX_WIDTH = 2048
        const val QUALITY = 90
    }
}

/**
 * The same export through libzjpdf (MuPDF) at a chosen dpi. The library is not part of this build:
 * MergeExecutor takes this path only when ReaderPDFCore.isNativeAvailable() answers true.
 */
class NativePageRenderer(
    private val listener: Any,
    private val path: String,
    private val cacheDir: File,
    private val pages: List<Int>,
    private val dpi: Int,
    private val password: String?,
    private val watermark: Boolean,
    private val context: Context,
    private val outputName: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsatisfiedLinkError("libzjpdf.so is not part of this build")
}
