package unnamed;

import android.view.View;

/**
 * The UI kit's container binder as ChildLayoutListener calls it: binds a laid-out child view to
 * its element once the container has been laid out. No view binder of the kit's elements is in
 * this build (the kit only renders ads, which never load here), so binding a child does nothing.
 */
public final class ChildBinder {
    public static void bindChild(ChildBinder binder, AttachableView root, BindingScope scope, View child, Component component) {
    }
}
