package unnamed

import java.io.File

/**
 * Kind 11: writes the editor's annotations (AnnotationItem) of the PDF at path, opened with
 * password, into the target file as an incremental update; a file that cannot be appended to
 * throws NotAppendableException (the caller then saves a copy).
 */
class EditWriteBlock(
    private val path: String?,
    private val password: String?,
    private val edits: List<*>?,
    private val kind: Int
) : (File) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: File) {
        Utf8Utils2.writeAnnotations(path!!, password, target, (edits ?: emptyList<Any>()) as List<AnnotationItem>, false)
    }
}
