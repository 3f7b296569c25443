/*
 * Turns a list of image paths into one password-protected PDF, reporting progress and the outcome
 * on the UI thread. run() first loads each path through Glide, saves it as a JPEG in the app's
 * private files, and bumps a counter that ImagesProgressUpdate shows on the main dispatcher. It
 * then writes each saved JPEG as a centered page of an AES-128 encrypted PDF in the public
 * Documents folder, choosing a free file name. The counter IntRef is shared by reference with the
 * progress update and PdfExportCallback, so they see later increments. Success posts
 * PdfCreatedAction and failure posts PdfExportFailure, both through runOnUiThread.
 */
package unnamed

import androidx.appcompat.app.AlertDialog

import android.os.Environment
import arr.pdfreader.documentreader.gallery.ui.ImagesReorderActivity
import arr.pdfreader.documentreader.util.saveBitmapAsJpeg
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.lowagie.text.Document
import com.lowagie.text.Image
import com.lowagie.text.pdf.PdfWriter
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImagesToPdfTask(
    private val paths: List<String?>,
    private val activity: ImagesReorderActivity,
    private val fileName: String,
    private val password: String,
    private val onDone: AlertDialog,
    private val coroutineScope: ScanProgressBinding
) {
    private var imageFiles: ArrayList<File> = ArrayList()
    private var counter: Ref.IntRef = Ref.IntRef()
    private var iterator: Iterator<String?>? = null
    private var total = 0

    suspend fun run() {
        // Every field is reset here, so each call starts with an empty file list and a zero
        // counter.
        imageFiles = ArrayList()
        // total is one more than the number of paths, so the image phase ends below it: with 3
        // paths that all load, the last update reads 3 of 4.
        total = paths.size + 1
        counter = Ref.IntRef()
        iterator = paths.iterator()
        for (it in iterator!!) {
            // A failing path is only logged. It adds no file and does not advance counter, so the
            // PDF just has fewer pages.
            try {
                val imageData: String? = it

                // Each page image is scaled to A4 at 300 dpi
                val futureTarget = Glide.with(activity).asBitmap().load(imageData)
                    .apply(RequestOptions().override(2480, 3508).downsample(DownsampleStrategy.CENTER_OUTSIDE))
                    .submit()
                // get() blocks the current thread until Glide has decoded and downsampled the
                // bitmap.
                val bitmap = futureTarget.get()

                var picsDir = File(activity.filesDir, "Document Reader/.pics")
                if (!picsDir.exists()) {
                    picsDir.mkdirs()
                }
                val file =
                    File(picsDir, System.currentTimeMillis().toString() + ".jpg")
                saveBitmapAsJpeg(file.path, bitmap)
                // The target is cleared only after the JPEG is written, letting Glide release the
                // bitmap before the next path is loaded.
                Glide.with(activity).clear(futureTarget)

                imageFiles.add(file)
                AppLogger.e("createdImage: " + file.path)
                counter.element++
                withContext(
                    Dispatchers.Main,
                    ImagesProgressUpdate(activity, counter, total, coroutineScope, null)
                )
            } catch (e: Exception) {
                AppLogger.e(e)
            }
        }

        val name = fileName
        val exportCallback = PdfExportCallback(
            this.activity,
            this.password,
            counter,
            this.total,
            this.coroutineScope,
            this.onDone
        )

        try {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            var documentsDir = File(dir, "Document Reader")
            if (!documentsDir.exists()) {
                documentsDir.mkdirs()
            }

            val outputFile = Ref.ObjectRef<File>()
            outputFile.element = File(
                documentsDir.toString() + File.separator + name + ".pdf"
            )
            // On a name clash the first free numbered name is taken: if Scan.pdf and Scan(1).pdf
            // exist, the output becomes Scan(2).pdf. outputFile is a Ref, so PdfCreatedAction
            // later sees the name finally chosen.
            if (outputFile.element.exists()) {
                var counter = 1
                while (File(documentsDir, "$name($counter).pdf").exists()) {
                    ++counter
                }
                outputFile.element = File(documentsDir, "$name($counter).pdf")
            }

            val document = Document()
            val stream = FileOutputStream(outputFile.element.absolutePath)
            val output =
                PdfWriter.getInstance(document, stream)

            // The same password serves as both user and owner password, with no permission bits
            // granted. Encryption has to be set on the writer before document.open() is called.
            output.setEncryption(
                password.toByteArray(Charsets.UTF_8),
                password.toByteArray(Charsets.UTF_8),
                0,
                PdfWriter.ENCRYPTION_AES_128
            )

            val rect = document.pageSize

            document.open()
            try {
            for (it in imageFiles) {

                // Only entries that are still regular files become pages, and each one gets its
                // own newPage() call.
                if (it.isFile) {

                    document.newPage()

                    val image = Image.getInstance(it.path)

                    val pageWidth = document.pageSize.width
                    val pageHeight = document.pageSize.height
                    image.compressionLevel = 1

                    image.scaleToFit(pageWidth, pageHeight)

                    // Each axis is centered using its leftover space: a 400-point-wide scaled
                    // image on a 595-point-wide page starts at x = (595 - 400) / 2 = 97.5.
                    image.setAbsolutePosition(
                        (rect.width - image.scaledWidth) / 2,
                        (rect.height - image.scaledHeight) / 2
                    )

                    document.add(image)
                }
            }
            } catch (e: Throwable) {
                // If adding pages fails, the partial PDF is closed, its stream closed and the file
                // deleted. The error is then rethrown to the outer handlers.
                try {
                    document.close()
                } catch (ignored: Exception) {
                }
                stream.close()
                outputFile.element.delete()
                throw e
            }
            document.close()
            // Only a fully closed document reaches this success post; the 13 is passed through
            // unchanged.
            activity.runOnUiThread(PdfCreatedAction(exportCallback, outputFile, 13))
        } catch (e: Exception) {
            AppLogger.e(e)
            // Exceptions and Errors both end in PdfExportFailure, told apart only by the 0 or 1
            // passed with it.
            activity.runOnUiThread(PdfExportFailure(onDone, exportCallback, 0))
        } catch (e: Error) {
            AppLogger.e(e)
            activity.runOnUiThread(PdfExportFailure(onDone, exportCallback, 1))
        }
    }
}
