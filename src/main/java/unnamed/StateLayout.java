package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The UI kit's state container view: it shows one state of its bound state element, and path
 * says which state of the whole layout it stands for (null before binding).
 */
public class StateLayout extends FrameLayout {
    public StateItem path;
    public StateComponent div;

    public StateLayout(Context context) {
        super(context);
    }
}
