/*
 * Handles a click on a document row's favourite button by flipping the model held in holder
 * between 1 and 0. It updates the row views and, when a favourite is removed from the Favourite
 * list, updates that list. It then reports the new model to the callbacks and saves it on the IO
 * dispatcher.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import arr.pdfreader.documentreader.data.model.DocModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FavouriteClickListener(
    private val holder: Ref.ObjectRef<DocModel>,
    private val favouriteStore: DocItemBinding,
    private val itemType: DocType,
    private val viewModel: DocListViewModel,
    private val activity: PdfReaderActivity,
    private val callbacks: DocItemCallbacks?,
    private val repo: DocRepository,
    private val model: DocModel,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val state = holder.element
        val established = state.isFavourite == 1
        holder.element = state.copy(isFavourite = if (established) 0 else 1)
        FavouriteHelper.updateItem(holder, favouriteStore, activity)
        ResultUtils.setFavouriteState(favouriteStore.favouriteButton, !established)

        // established is the state before the click, so this runs only when a favourite is
        // removed.
        if (established && itemType == DocType.Favourite) {
            FavouriteHelper.removeFromList(activity, viewModel)
        }

        callbacks?.onFavouriteChanged?.invoke(holder.element)
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // The saved model is holder.element, which is the state after the flip.
            repo.setFavourite(activity, model, holder.element)
        }
    }
}
