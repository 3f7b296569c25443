package unnamed

/**
 * Kind 1: after the save's ad, the reader shows the saved file (a copy becomes the open file),
 * then the save's own continuation and the action waiting for the save run.
 */
class ResultLambdas(
    private val onDone: ResultProvider2?,
    private val backAction: ResultProvider2?,
    private val controller: PdfAnnotationController,
    private val result: SaveSucceeded,
    private val sourcePath: String?,
    private val kind: Byte
) : ResultProvider2 {
    override fun invoke(): Any {
        val reader = controller.activity
        if (result.isCopy || result.path != sourcePath) reader.filePath = result.path
        // The written annotations are now part of the file, so the pages are loaded again.
        reader.loadDocument()
        onDone?.invoke()
        backAction?.invoke()
        return Unit
    }
}
