package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// Types that MultiTypeDelegate's tab and document-list roles act on. No code in this tree builds
// those roles, and the objects behind them are not in it either (the UI kit's tab title strip,
// TabStripView, and an unidentified document-list screen), so each type declares only what the
// roles read; whoever adds the real strip or screen implements these.

/** A tab of the UI kit's tab title strip; position is its index in the strip. */
class TabEntry(@JvmField var position: Int)

interface TabSelectedListener {
    fun onTabSelected(oy1: TabEntry)
}

interface TabReselectedListener {
    fun onTabReselected(oy1: TabEntry)
}

/** The tab title strip: the host it reports to (a HostDelegate) and one PageEntry per tab. */
open class UiHolder {
    @JvmField var host: Any? = null
    @JvmField var pages: List<*>? = null
}

/** The strip's host; target is the tabbed card UI that owns the pager. */
class HostDelegate(@JvmField val target: Any?)

/** A tab's input; page.document is what tapping the active tab again selects. */
class PageEntry(@JvmField val page: Page) {
    class Page(@JvmField val document: Any?)
}

/** The tabbed card UI: the pager that shows the tabs' pages and the selection of active tabs. */
interface TabbedCardUi {
    val viewPager: ViewPager2
    val selection: Selection

    fun interface Selection {
        fun select(document: Any)
    }
}

/** A document-list screen: its item handling, search query, list refresh and header title. */
interface DocumentListScreen : LifecycleOwner {
    var query: String?
    fun handleItem(item: ListItem, action: Runnable)
    fun refreshList()
    fun requireBinding(): ViewBinding
    fun updateTitle(title: String?)
    /** Loads the list for a new search query (run in the screen's lifecycle scope). */
    suspend fun loadQuery(query: String)
}

/** What a list item's click hands the item on to. */
fun interface ItemCallback {
    fun onItem(item: ListItem)
}

/** Kind 12: hands item to callback once the screen lets the click through. */
class ItemActionRunner(private val item: ListItem, private val callback: ItemCallback, private val kind: Int) : Runnable {
    override fun run() {
        callback.onItem(item)
    }
}

/** The list screen's layout as its title role reads it: the header above the list. */
class ScreenLayoutBinding(@JvmField val header: ViewBinding)

/**
 * Kind 12: the load for a new search query of a DocumentListScreen, in the compiled suspend-block
 * form (scope, continuation) that CoroutineLauncher2.launch starts.
 */
class QueryUpdateTask(
    private val screen: DocumentListScreen,
    private val query: String,
    completion: Continuation<*>?,
    private val kind: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val load: suspend () -> Unit = { screen.loadQuery(query) }
        return load.startCoroutineUninterceptedOrReturn(completion)
    }
}
