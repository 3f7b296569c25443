/*
 * Tries a password on a PDF off the main thread and reports the outcome through callbacks. The
 * reader is built on the IO dispatcher. Both success and failure switch to the main dispatcher and
 * are handed to showInterstitialAndRun as its block. onError also receives onSuccess so it can
 * retry with another password.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialog

import com.itextpdf.text.pdf.PdfReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Attempts to open the PDF file using iText. */
internal fun openPdfDocument(
    scope: CoroutineScope,
    filePath: String,
    password: String,
    binding: StateHolder,
    passwordBinding: PdfPasswordSheetBinding,
    progress: BottomSheetDialog,
    fileService: AdContext,
    onSuccess: (StateHolder, String, PdfPasswordSheetBinding, BottomSheetDialog) -> Unit,
    onError: (StateHolder, Throwable, String, BottomSheetDialog, PdfPasswordSheetBinding, (StateHolder, String, PdfPasswordSheetBinding, BottomSheetDialog) -> Unit) -> Unit,
) {
    scope.launch(Dispatchers.IO) {
        // Kotlin's toByteArray uses UTF-8. runCatching turns any throwable from the reader, such
        // as a rejected password, into the failure branch.
        val result = runCatching { PdfReader(filePath, password.toByteArray()) }
        result.fold(onSuccess = {
            withContext(Dispatchers.Main) {
                showInterstitialAndRun(fileService) {
                    onSuccess(binding, password, passwordBinding, progress)
                }
            }
        }, onFailure = { exp ->
            withContext(Dispatchers.Main) {
                showInterstitialAndRun(fileService) {
                    onError(
                        binding, exp, password, progress, passwordBinding, onSuccess
                    )
                }
            }
        })
    }
}
