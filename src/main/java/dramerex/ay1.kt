package dramerex

/** A labelled ad SDK call run by SafeCallHandler. */
typealias ay1 = suspend () -> Any?
