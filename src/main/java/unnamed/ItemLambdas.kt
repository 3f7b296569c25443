package unnamed

/**
 * Kind 12: true for an editor annotation that was just saved. SaveEditLambda hands over the
 * set of the items taken for the save (its "pageList" is that item list), so the items added
 * while the save ran stay in the editor.
 */
class ItemLambdas(private val saved: Set<*>, private val kind: Byte) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item in saved
}
