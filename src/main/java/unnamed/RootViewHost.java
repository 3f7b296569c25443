package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The UI-kit root view: actions look up tagged child views inside getView(). */
public class RootViewHost extends FrameLayout implements ViewHostFacade {
    public RootViewHost(Context context) {
        super(context);
    }

    public View getView() {
        return this;
    }
}
