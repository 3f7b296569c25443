package dramerex

import kotlinx.coroutines.flow.FlowCollector

/** The action a catching flow runs with the upstream failure as its cause. */
typealias lc2 = suspend (FlowCollector<Any?>, Throwable?) -> Unit
