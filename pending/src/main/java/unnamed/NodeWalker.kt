package unnamed

class NodeWalker(private val source: Source) {
    suspend operator fun invoke(receiver: Collector) {
        val current = source.current()
        if (current is ChildJob) {
            receiver.emit(current.parent)
        } else if (current is Holder) {
            val tail = current.tail() ?: return
            var node: Node = tail.head() as Node
            // The walk starts at tail's head and stops on reaching tail again, so tail itself is
            // never emitted.
            while (node != tail) {
                if (node is ChildJob) {
                    receiver.emit(node.parent)
                }
                node = node.next()
            }
        }
    }
}
