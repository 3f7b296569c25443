package unnamed

/** Search matches in a word document: the document offsets of the hits. */
class PageListConfig(@JvmField val kind: Int) {
    @JvmField
    var items: List<Any> = emptyList()
}
