package unnamed

import androidx.room.withTransaction
import arr.pdfreader.documentreader.util.enums.ProtectionType

/**
 * Told of a document found to be password protected while its thumbnail was rendered: the stored
 * row of the path is marked protected (DocUpdateCoroutine kind 1, the scanner's status update), so
 * the lists show it locked. A path with no stored row changes nothing.
 */
class PasswordTracker(private val repository: NightModeRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun onPasswordProtected(path: String) {
        val byStatus = hashMapOf(ProtectionType.PASSWORD_PROTECTED.value to listOf(path))
        repository.database.withTransaction(DocUpdateCoroutine(byStatus, repository, null, 1) as suspend () -> Any?)
    }
}
