/*
 * Suspend lambda whose mode picks its role: mode 0 reads search results from the activity's
 * view-model repository and passes them on with the constructor's config, query list and callback,
 * and any other mode hands r11.K the activity and a mode-0 copy of itself.
 */
package unnamed

import arr.pdfreader.documentreader.view.activities.SearchActivity
import kotlinx.coroutines.CoroutineScope

/**
 * mode 为 0 时收集搜索结果；否则在[bindActivity]上启动 mode 为 0 的任务。
 */
class SearchLaunchCoroutine(
    private val bindActivity: SearchActivity,
    private val lifecycleView: Config,
    private val inputSearch: List<Any?>,
    private val config: SearchCallback,
    private val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only 0 is matched, so every other byte value takes the else branch.
        when (mode.toInt()) {
            0 -> {
                val repository = bindActivity.viewModel.repository
                val results = repository.select(SearchSelector(2, repository))
                val mapped = w7.Q(results, SearchMapping(lifecycleView, inputSearch, config, 11))
                s11.m(mapped, SearchResultCollector(bindActivity, 4))
            }

            else -> r11.K(
                bindActivity,
                SearchLaunchCoroutine(bindActivity, lifecycleView, inputSearch, config, 0)
            )
        }
    }

}
