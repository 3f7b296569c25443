/*
 * Runs as one of two suspend jobs picked by the private kind byte. The DocumentManager constructor
 * sets kind 0, which waits one second, loads the documents and publishes them. The docType
 * constructor sets kind 1, which casts its argument to a DocModel list and returns the filtered,
 * sorted DocItems.
 */
package unnamed

import arr.pdfreader.documentreader.data.model.DocModel
import kotlinx.coroutines.delay

class DocumentListLoader private constructor(
    private val kind: Byte,
    private val docType: Byte,
    private val source: Any?,
) : suspend (Any?) -> Any? {

    constructor(docType: Byte) : this(1, docType, null)

    constructor(source: DocumentManager) : this(0, 0, source)

    override suspend fun invoke(scope: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val docList = source as DocumentManager
                delay(1000)
                val rawList = docList.loadDocuments()
                docList.publishDocuments(rawList)
                Unit
            }
            else -> filterDocs(scope as List<DocModel>)
        }
    }

    // Type 5 matches every document type
    private fun filterDocs(allDocs: List<DocModel>): List<DocItem> {
        // Only documents whose dateModified is at or after this value pass the filter, whatever
        // their type.
        val epoch = w7.T()
        return wy2.a(allDocs).filter { doc ->
            doc.dateModified >= epoch && (docType.toInt() == 5 || doc.docType == docType.toInt())
        }.sortedWith(DocComparator(19)).map { d ->
            DocItem(d, null, 6)
        }
    }
}
