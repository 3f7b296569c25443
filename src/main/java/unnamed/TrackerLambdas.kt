package unnamed

import androidx.room.TransactionScope
import androidx.room.execSQL

// The transaction bodies of the invalidation tracker (Room's TriggerBasedInvalidationTracker) that
// DbSetCoroutine runs: reading the changed tables, and turning tables' change triggers on or off.

private const val TABLE_LOG = "room_table_modification_log"
private val TRIGGERS = arrayOf("UPDATE", "DELETE", "INSERT")

/** Kind 25: the ids of the tables changed since the last check, whose flags it then clears. */
class TrackerLambda(
    @JvmField val owner: StepHandler,
    completion: Any?,
    @JvmField val kind: Byte,
) : suspend (TransactionScope<Set<Int>>) -> Set<Int> {
    override suspend fun invoke(scope: TransactionScope<Set<Int>>): Set<Int> {
        val changed = scope.usePrepared("SELECT * FROM $TABLE_LOG WHERE invalidated = 1") { statement ->
            val ids = LinkedHashSet<Int>()
            while (statement.step()) {
                ids.add(statement.getLong(0).toInt())
            }
            ids
        }
        if (changed.isNotEmpty()) {
            scope.execSQL("UPDATE $TABLE_LOG SET invalidated = 0 WHERE invalidated = 1")
        }
        return changed
    }
}

/** Adds the change triggers of the tables marked ADD and drops those of the tables marked REMOVE. */
class ApplyStepKindsLambda(
    @JvmField val states: Array<StepKind>,
    @JvmField val owner: StepHandler,
    @JvmField val connection: Any?,
    completion: Any?,
) : suspend (TransactionScope<Unit>) -> Unit {
    override suspend fun invoke(scope: TransactionScope<Unit>) {
        val names = owner.tableNames
        for (tableId in states.indices) {
            val name = names[tableId]
            when (states[tableId]) {
                StepKind.ADD -> {
                    scope.usePrepared("INSERT OR IGNORE INTO $TABLE_LOG VALUES(?, 0)") { statement ->
                        statement.bindLong(1, tableId.toLong())
                        statement.step()
                    }
                    for (trigger in TRIGGERS) {
                        scope.execSQL(
                            "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_${name}_$trigger` " +
                                "AFTER $trigger ON `$name` BEGIN UPDATE $TABLE_LOG SET invalidated = 1 " +
                                "WHERE table_id = $tableId AND invalidated = 0; END"
                        )
                    }
                }
                StepKind.REMOVE -> for (trigger in TRIGGERS) {
                    scope.execSQL("DROP TRIGGER IF EXISTS `room_table_modification_trigger_${name}_$trigger`")
                }
                StepKind.NO_OP -> {}
            }
        }
    }
}
