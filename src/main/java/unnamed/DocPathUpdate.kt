package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Kind 6 (the only one in the tree): a document renamed on disk (DocCopyShareCoroutine kind 0)
 * keeps its stored row, which moves to the new path, title and extension by its old path.
 */
class DocPathUpdate(
    private val path: String,
    private val title: String,
    private val extension: String,
    private val oldPath: String,
    @Suppress("unused") private val kind: Int
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("UPDATE DocModel SET path = ?, title = ?, extension = ? WHERE path = ?").use { statement ->
            statement.bindText(1, path)
            statement.bindText(2, title)
            statement.bindText(3, extension)
            statement.bindText(4, oldPath)
            statement.step()
        }
    }
}
