package unnamed

import arr.pdfreader.documentreader.view.fragments.doksy.HomeTabFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** The home tab's selection-mode collector: while documents are being selected, the type tabs do not swipe. */
class TabSubscriber(@JvmField val fragment: HomeTabFragment, completion: Continuation<Any?>?) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.contentController?.setSwipeBlocked(value)
    }
}
