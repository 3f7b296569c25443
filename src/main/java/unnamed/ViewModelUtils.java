/*
 * Gets the LoaderManager for a lifecycle owner, which must be a ComponentActivity or the cast
 * throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewModelUtils {

    public static androidx.loader.app.LoaderManager createViewModelProvider(LifecycleOwner owner) {
        return androidx.loader.app.LoaderManager.getInstance((androidx.activity.ComponentActivity) owner);
    }
}
