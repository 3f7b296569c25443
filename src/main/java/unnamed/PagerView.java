package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The UI-kit pager view, with the element bound to it (null before binding). */
public class PagerView extends FrameLayout {
    public PagerDiv div;

    public PagerView(Context context) {
        super(context);
    }
}
