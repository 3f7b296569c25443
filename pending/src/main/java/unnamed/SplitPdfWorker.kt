package unnamed

import arr.pdfreader.documentreader.view.activities.tools.SplitPdfActivity
import java.io.File

internal suspend fun splitPdfs(
    ranges: List<SplitGroup>,
    inputFile: String,
    password: String?,
    activity: SplitPdfActivity,
): Result<List<String>> {
    val temp = DocTextFormatter.createTempDir("split")
    val output = mutableListOf<File>()
    // One failing group fails the whole split, and the Result carries that exception.
    return runCatching {
        ranges.map { group ->
            val tempOutput = DocTextFormatter.buildFile(temp, group.name, "pdf")
            PdfOperations.splitPdf(inputFile, group.pages, tempOutput, password)
            output.add(tempOutput)
            DocTextFormatter.importDocument(activity, activity.viewModel.repository, tempOutput).path
        }
    }.onFailure {
        // Delete errors are swallowed so the original split failure is the one reported.
        output.forEach { file -> runCatching { file.delete() } }
    }
}
