package unnamed

class ConditionalDeferredRunner(
    private val isEnabled: Boolean,
    private val isDeferred: Boolean,
    private val retryPolicy: DatabaseHost,
    private val callback: (Any?) -> Any?,
    private val kind: Byte,
) : suspend (TransactionRunner) -> Any? {
    override suspend fun invoke(scope: TransactionRunner): Any? {
        var dispatcher = TransactionMode.IMMEDIATE
        if (isDeferred) dispatcher = TransactionMode.DEFERRED
        // When disabled, the callback gets the raw connection directly, with no transaction, sync
        // or invalidation.
        if (!isEnabled) {
            return callback.invoke((scope as RawConnectionRunner).rawConnection())
        }
        // Outside a transaction, sync pending changes before running
        if (!isDeferred && !scope.inTransaction()) {
            val agStage = retryPolicy.changeTracker()
            agStage.sync()
        }
        val result = scope.runTransaction(dispatcher, TransactionBlock(kind, null, callback))
        if (isDeferred) return result
        // Only the outermost call invalidates; nested calls leave it to the enclosing transaction.
        if (!scope.inTransaction()) {
            val agStage = retryPolicy.changeTracker()
            agStage.invalidator.invalidate(agStage.pendingTables, agStage.pendingFlags)
        }
        return result
    }
}
