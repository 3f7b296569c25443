package unnamed;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewModelUtils {

    public static OwnerViewModelProvider createViewModelProvider(LifecycleOwner owner) {
        // The owner must also be a kt7, else ClassCastException; its view-model store backs the
        // provider.
        return new OwnerViewModelProvider(owner, ((androidx.lifecycle.ViewModelStoreOwner) owner).getViewModelStore());
    }
}
