/*
 * Turns scanned page images into a PDF in a "converted" output folder and returns a FailureChecker
 * holding either the new file or the failure. run first picks a unique output file, then writes
 * the pages through StreamCloser and registers and announces the result, with FileTypes.isIdle
 * false while the write runs.
 */
package unnamed

import arr.pdfreader.documentreader.util.enums.ProtectionType
import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity
import java.io.File
import java.util.ArrayList

class PdfConversionTask(
    val sourcePath: String,
    val images: ArrayList<Any>,
    val scaleToFit: Boolean,
    val hostActivity: ScanPagesActivity,
    val documentPassword: String,
    val repository: NightModeRepository,
    val dpi: Int,
    val progress: ScanProgressBinding
) {
    suspend fun run(): FailureChecker {
        val outFile: File
        try {
            val baseName = DocTextFormatter.fileNameOf(sourcePath)
            // A blank base name falls back to a default name built from "PDFReader".
            val safeName = if (baseName.isBlank()) DocTextFormatter.defaultFileName("PDFReader") else baseName
            outFile = DocTextFormatter.uniqueFile(DocTextFormatter.outputDirectory("converted"), safeName, "pdf")
            FileTypes.isIdle = false
        } catch (failure: Throwable) {
            // Failures here happen before isIdle is cleared, so it is left as it was.
            return FailureChecker(FailureChecker.failure(failure))
        }
        try {
            val quality = if (scaleToFit) {
                hostActivity.getDefaultColumns()
            } else {
                0.0f
            }
            val passwordOrNull = if (documentPassword.isEmpty()) null else documentPassword
            // Wraps hostActivity's pdfJpeg, which takes a File and returns a byte array, as the
            // function handed to writePdf.
            val transformer = ReceiverFunction(
                1,
                hostActivity,
                ScanPagesActivity::class.java,
                "pdfJpeg",
                "pdfJpeg(Ljava/io/File;)[B",
                0,
                6.toByte()
            )
            val callback = PageProgressCallback(dpi, hostActivity, progress)
            StreamCloser.writePdf(images, outFile, quality, passwordOrNull, transformer, callback)
            DocTextFormatter.registerFile(hostActivity, repository, outFile)
            // Only files written with a password get the PASSWORD_PROTECTED type recorded in the
            // repository.
            if (documentPassword.isNotEmpty()) {
                repository.scheduleUpdate(outFile.absolutePath, ProtectionType.PASSWORD_PROTECTED.value)
            }
            FileReadyNotifier.notifyFileReady(hostActivity, outFile)
            FileTypes.isIdle = true
            return FailureChecker(outFile)
        } catch (failure: Throwable) {
            // A failing delete replaces the original failure
            try {
                // Deleting the partly written file and then rethrowing routes the failure into the
                // catch below, so isIdle is restored on every failure of the write.
                outFile.delete()
                throw failure
            } catch (error: Throwable) {
                FileTypes.isIdle = true
                return FailureChecker(FailureChecker.failure(error))
            }
        }
    }
}
