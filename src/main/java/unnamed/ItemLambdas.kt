package unnamed

/** Kind 12: true for an editor annotation on one of the given pages (the pages just saved). */
class ItemLambdas(private val pages: Set<Int>, private val kind: Byte) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = (item as AnnotationItem).page in pages
}
