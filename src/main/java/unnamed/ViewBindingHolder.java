/*
 * View binding whose root is a FrameLayout; it keeps the nested PageBinding alongside it, and
 * getRoot returns the frame.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class ViewBindingHolder implements ViewBinding {
    public final FrameLayout frame;
    public final PageBinding pageBinding;

    public ViewBindingHolder(FrameLayout frameLayout, PageBinding pageBinding) {
        this.frame = frameLayout;
        this.pageBinding = pageBinding;
    }

    @Override // unnamed.ViewBinding
    public final View getRoot() {
        return this.frame;
    }
}
