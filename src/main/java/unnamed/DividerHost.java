package unnamed;

import android.content.Context;

/** The UI kit's tabs element view as the binders name it (DividerHost): a TabbedLayout. */
public class DividerHost extends TabbedLayout {
    public DividerHost(Context context) {
        super(context);
    }
}
