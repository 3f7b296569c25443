/*
 * Updates one tab of HomeTabFragment from a Triple of a nested Triple (all tab lists, a secondary
 * list, a clear-allowed flag), a loaded flag and a clear flag. If the chosen tab has no items and
 * loading is not done, it waits 250 ms before updating and keeps its values in fields across that
 * suspension; otherwise it updates at once. continueWith then sets the pager visibility, hands the
 * data to contentController and decides whether ads may load.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.view.View
import arr.pdfreader.documentreader.view.fragments.doksy.HomeTabFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class HomeTabUpdateCoroutine(
    val tabIndex: Int,
    val fragment: HomeTabFragment,
    val showAll: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * These fields carry the locals across the delay; a resume reads them back instead of
     * recomputing them from state.
     */
    var secondaryItems: List<*>? = null
    var items: List<*>? = null
    /**
     * Holds the Triple given to create; it is cleared before suspending.
     */
    var state: Any? = null
    var tabItems: List<*>? = null
    var flag: Boolean = false
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return HomeTabUpdateCoroutine(tabIndex, fragment, showAll, completion as Continuation<Any?>?).also {
            it.state = value
        } as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as Triple<*, *, *>?, completion as Continuation<*>) as HomeTabUpdateCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(r: Result<Any?>): Any? {
        val result = r.value
        val input = state as Triple<*, *, *>?
        if (started) {
            if (!started) {
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val flag = flag
            val tabItems = tabItems
            val items = items
            val secondaryItems = secondaryItems
            ResultUtils.throwOnFailure(result)
            continueWith(items!!, secondaryItems!!, flag, tabItems!!)
            return Unit
        }
        ResultUtils.throwOnFailure(result)
        val lists = input!!.first as Triple<*, *, *>
        val loaded = input.second as Boolean
        val shouldClear = input.third as Boolean
        var allItems = lists.first as List<*>
        val secondary = lists.second as List<*>
        val canClear = lists.third as Boolean
        if (shouldClear && canClear) {
            // Clearing needs both flags. With three tabs, every list becomes empty, so the
            // selected tab is empty too.
            allItems = allItems.map { emptyList<Any?>() }
        }
        // tabIndex must be within allItems, or get throws IndexOutOfBoundsException.
        val tabItems = allItems[tabIndex] as List<*>
        if (tabItems.isEmpty() && !loaded) {
            state = null
            secondaryItems = secondary
            items = allItems
            this.tabItems = tabItems
            flag = loaded
            started = true
            // If delay returns without suspending, control falls through to continueWith below
            // with the same values.
            val delayResult = ArgChecks.delay(250L, this)
            if (delayResult === COROUTINE_SUSPENDED) {
                return delayResult
            }
        }
        continueWith(allItems, secondary, loaded, tabItems)
        return Unit
    }

    private fun continueWith(items: List<*>, secondaryItems: List<*>, loaded: Boolean, tabItems: List<*>): Any? {
        fragment.run {
            val binding = this.binding as DoksyHomeBinding?
            if (binding != null) {
                binding.pagerContainer.visibility = if (!tabItems.isEmpty()) View.VISIBLE else View.GONE
            }

            val resetScroll = this.shouldResetScroll
            // Reading and then clearing the flag makes a scroll reset apply to one setTabData call
            // only.
            this.shouldResetScroll = false
            this.contentController?.setTabData(items, secondaryItems, loaded, resetScroll)
            // For example, showAll true with three tab items allows ads, while showAll false or an
            // empty tab blocks them.
            this.adAllowed = if (!showAll || tabItems.isEmpty()) false else true
            loadAd()
        }
        return Unit
    }
}
