/*
 * Emits to the collector the parent of the current ChildJob, or of each ChildJob met while walking
 * a Holder's node list from the tail's head back round to the tail.
 */
package unnamed

class NodeWalker(private val source: Source2) {
    suspend operator fun invoke(receiver: Collector) {
        val current = source.current()
        if (current is ChildJob) {
            receiver.emit(current.parent)
        } else if (current is Holder) {
            val tail = current.tail() ?: return
            var node: Node3 = tail.head() as Node3
            // The tail itself is never tested, so a ChildJob tail is skipped.
            while (node != tail) {
                if (node is ChildJob) {
                    receiver.emit(node.parent)
                }
                node = node.next()
            }
        }
    }
}
