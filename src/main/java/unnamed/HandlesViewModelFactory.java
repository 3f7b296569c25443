package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the shared holder of saved-state handles (EntryMapHolder, the SavedStateHandlesVM copy)
 * for AppHelpers.getSavedStateHandlesViewModel.
 */
public final class HandlesViewModelFactory implements ViewModelProvider.Factory {
   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      return modelClass.cast(new EntryMapHolder());
   }
}
