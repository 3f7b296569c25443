package unnamed

/** Search state in a workbook: matching cells of the sheet searched and the 1-based current one. */
class PaneState(@JvmField val kind: Int) {
    @JvmField
    var matchCount = 0

    @JvmField
    var currentIndex = 0

    @JvmField
    var currentSheet: Any? = null
}
