package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * Interface for any class that can provide a {@link ViewModelStore}.
 */
public interface ViewModelStoreOwner {

    /**
     * Returns the {@link ViewModelStore} scoped to this owner.
     *
     * @return the {@code ViewModelStore}
     */
    ViewModelStore getViewModelStore();
}
