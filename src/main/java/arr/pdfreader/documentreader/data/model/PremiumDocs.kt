/*
 * Pairs a premium document's icon, background and title as integer values.
 */
package arr.pdfreader.documentreader.data.model

data class PremiumDocs(
    val docIcon: Int,
    val docBackground: Int,
    val docTitle: Int

)
