/*
 * Holds a language's display name, code and an integer flag value.
 */
package arr.pdfreader.documentreader.data.model

data class Language(
    var language: String,
    var languageCode: String,
    var languageFlag: Int
)
