package unnamed

/** The outcome of saving the PDF editor's changes (in place, or as a copy). */
sealed class SaveResult

/** Written to path; isCopy when the edits went to a new file instead of the opened one. */
class SaveSucceeded(@JvmField val path: String?, @JvmField val isCopy: Boolean) : SaveResult()

/** Nothing (or only part) was written; reason is the error that stopped the save. */
class SaveFailed(@JvmField val reason: Throwable) : SaveResult()

/** The file's location may not be written to, so no save was tried. */
class SaveSkipped private constructor() : SaveResult() {
    companion object {
        @JvmField
        val INSTANCE = SaveSkipped()
    }
}

/** The file is past the size the editor writes. */
object SaveTooLarge : SaveResult()
