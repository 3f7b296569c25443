package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The UI kit's holder of a custom (host-made) view: the custom div, its binding and the view. */
public class CustomWrapperView extends FrameLayout {
    public CustomComponent div;
    public FocusTarget bindingContext;

    public CustomWrapperView(Context context) {
        super(context);
    }

    public CustomComponent getDiv() {
        return div;
    }

    public FocusTarget getBindingContext() {
        return bindingContext;
    }

    /** The host's view is the wrapper's only child. */
    public View getCustomView() {
        return getChildCount() == 0 ? null : getChildAt(0);
    }
}
