package unnamed

/** Search matches in a slide show: one hit per slide, shape and offset. */
class PageListState(@JvmField val kind: Int, @JvmField var flag: Boolean) {
    @JvmField
    var items: List<Any> = emptyList()
}
