package unnamed;

import android.view.View;

/**
 * The UI kit's extension controller as DivViewReleaser calls it: hands a released view to the
 * handlers of the extensions its element declares. No extension handler is registered in this
 * build, so unbinding a view has nothing to tell.
 */
public final class ExtensionHandler {
    public void unbindView(AttachableView root, BindingScope scope, View view, DivBase div) {
    }
}
