package dramerex

import unnamed.Emitter

/** The action a catching flow runs with the upstream failure as its cause. */
typealias lc2 = suspend (Emitter, Throwable?) -> Unit
