/*
 * Holds a document's file details, favourite and recent flags with their times, and protection
 * status; the body properties hold list-display state and stay out of equals, hashCode and copy.
 */
package arr.pdfreader.documentreader.data.model

import arr.pdfreader.documentreader.util.enums.ProtectionType

data class DocModel(
    val path: String,
    val title: String,
    val extension: String,
    val size: Long = -1,
    val dateModified: Long = -1,
    val isFavourite: Int = 0,
    val favoriteAt: Long = -1,
    val isRecent: Int = 0,
    val recentAt: Long = -1,
    val docType: Byte,
    val status: Int = ProtectionType.CHECKING.value
){
    var isSelected: Boolean = false
    var viewType: Int = 2
    var adNumber: Int = 1

    /**
     * Written out so that the body properties viewType, adNumber and isSelected also appear.
     */
    override fun toString(): String {
        return "DocModel(path='$path', title='$title', extension='$extension', size=$size, " +
            "dateModified=$dateModified, isFavourite=$isFavourite, favoriteAt=$favoriteAt, " +
            "isRecent=$isRecent, recentAt=$recentAt, docType=$docType, viewType=$viewType, " +
            "adNumber=$adNumber, status=$status, isSelected=$isSelected)"
    }

}
