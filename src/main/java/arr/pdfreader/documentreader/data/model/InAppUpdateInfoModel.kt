/*
 * Gson model classes describe an in-app update: a version name plus an optional "what's new" block
 * that holds a nullable list of text lines for each language code. Gson's SerializedName
 * annotation is imported under the alias yo6, so each annotation fixes the JSON key apart from the
 * Kotlin property name. A language that is missing from the JSON is left null, so callers must
 * null-check each list before use.
 */
package arr.pdfreader.documentreader.data.model

import com.google.gson.annotations.SerializedName as yo6

/**
 * Top-level payload; whatsNew is nullable, so an update entry without release notes still maps.
 */
data class InAppUpdateInfoModel(
    @yo6("versionName")
    var versionName: String,
    @yo6("whatsNew")
    var whatsNew: WhatsNew?
) {
    /**
     * Most keys match their property names, except "in" maps to indo because in is a Kotlin
     * keyword, and "tw" maps to zhTW; "in" and "iw" are Java's legacy codes for Indonesian and
     * Hebrew.
     */
    data class WhatsNew(
        @yo6("en")
        var en: List<String>?,
        @yo6("af")
        var af: List<String>?,
        @yo6("ar")
        var ar: List<String>?,
        @yo6("bn")
        var bn: List<String>?,
        @yo6("ca")
        var ca: List<String>?,
        @yo6("cs")
        var cs: List<String>?,
        @yo6("da")
        var da: List<String>?,
        @yo6("de")
        var de: List<String>?,
        @yo6("es")
        var es: List<String>?,
        @yo6("fa")
        var fa: List<String>?,
        @yo6("fr")
        var fr: List<String>?,
        @yo6("hi")
        var hi: List<String>?,
        @yo6("hu")
        var hu: List<String>?,
        @yo6("in")
        var indo: List<String>?,
        @yo6("it")
        var it: List<String>?,
        @yo6("iw")
        var iw: List<String>?,
        @yo6("ja")
        var ja: List<String>?,
        @yo6("ko")
        var ko: List<String>?,
        @yo6("ms")
        var ms: List<String>?,
        @yo6("nl")
        var nl: List<String>?,
        @yo6("no")
        var no: List<String>?,
        @yo6("pl")
        var pl: List<String>?,
        @yo6("pt")
        var pt: List<String>?,
        @yo6("ru")
        var ru: List<String>?,
        @yo6("sv")
        var sv: List<String>?,
        @yo6("th")
        var th: List<String>?,
        @yo6("tr")
        var tr: List<String>?,
        @yo6("uk")
        var uk: List<String>?,
        @yo6("ur")
        var ur: List<String>?,
        @yo6("vi")
        var vi: List<String>?,
        @yo6("zh")
        var zh: List<String>?,
        @yo6("tw")
        var zhTW: List<String>?,
    )
}
