package unnamed

// The roles of the merged Utils2 that no other class in the tree plays.

/** Builds a data loader for the registry that asks for one (Utils2 kind 6: a wrapped source). */
interface LoaderFactory {
    fun build(registry: LoaderRegistry): DataLoader
}

/** The registry a LoaderFactory builds its loader for. */
interface LoaderRegistry

/** A loader built by a LoaderFactory. */
interface DataLoader

/** The source a WrappedLoader reads from, by kind. */
class LoaderSource(@JvmField val kind: Byte)

class WrappedLoader(@JvmField val source: LoaderSource, @JvmField val kind: Byte) : DataLoader

/** A loader that loads nothing. */
class EmptyLoader(@JvmField val kind: Byte) : DataLoader

/** A state change handed to a StateUpdateListener. */
interface StateUpdate

/** Told of each state change (Utils2 ignores them). */
interface StateUpdateListener {
    fun onStateChanged(state: StateUpdate)
}

/** Runs a block while holding its lock, so actions are collected by one thread at a time. */
class ActionGate {
    fun runGuarded(block: () -> Unit) {
        synchronized(this) { block() }
    }
}
