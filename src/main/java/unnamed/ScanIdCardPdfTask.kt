/*
 * Turns scanned ID card bitmaps into one PDF page, which can be password-protected, and saves it
 * in the converted folder. run() has two phases. If preparing the page and target file fails, it
 * just returns a failure. If writing or registering the PDF fails, it deletes the output first.
 * FileTypes.inProgress is set to false only after preparation succeeds, and finally sets it back
 * to true however the write phase ends.
 */
package unnamed

import android.graphics.Bitmap
import arr.pdfreader.documentreader.util.enums.ProtectionType
import arr.pdfreader.documentreader.view.activities.scan.ScanIdCardActivity
import java.io.File

class ScanIdCardPdfTask(
    private val activity: ScanIdCardActivity,
    private val pages: List<Bitmap>,
    private val fileName: String,
    private val password: String,
    private val pdfService: NightModeRepository
) {
    suspend fun run(): Result<File> {
        val (page, pdfFile) = try {
            // The sheet can come back null. That throw sends it to the catch below as a failure
            // result.
            val page = activity.createSheetFile(pages as List<ScanPage>)
                ?: throw IllegalStateException("the A4 page could not be made")

            // A blank sanitized name is replaced by a default built from "PDFReader", so buildFile
            // never gets a blank name.
            val safeName =
                DocTextFormatter.sanitizeName(fileName).ifBlank { DocTextFormatter.defaultName("PDFReader") }
            val outFile = DocTextFormatter.buildFile(DocTextFormatter.subDir("converted"), safeName, "pdf")

            FileTypes.inProgress = false

            page to outFile
        } catch (error: Throwable) {
            return Result.failure(error)
        }

        try {
            // An empty password becomes null, so the PDF is written unprotected. The lambda reads
            // each page's bytes as a File.
            StreamCloser.writePdf(
                listOf(page), pdfFile, 0f, if (password.isEmpty()) null else password, { (it as File).readBytes() }) { true }
            DocTextFormatter.convertToPdf(activity, pdfService, pdfFile)
            // Only a PDF written with a password gets the PASSWORD_PROTECTED value recorded
            // against its absolute path.
            if (password.isNotEmpty()) pdfService.scheduleUpdate(
                pdfFile.absolutePath, ProtectionType.PASSWORD_PROTECTED.value
            )
            ArgChecks.checkFile(activity, pdfFile)
        } catch (error: Throwable) {
            // Drop the partially written output before reporting the failure
            pdfFile.delete()
            return Result.failure(error)
        } finally {
            FileTypes.inProgress = true
        }
        return Result.success(pdfFile)
    }


}
