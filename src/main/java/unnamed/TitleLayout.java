package unnamed;

import android.content.Context;
import android.widget.HorizontalScrollView;

/** The scrolling strip of tab titles in a UI-kit tabs view (TabbedLayout.getTitleLayout). */
public class TitleLayout extends HorizontalScrollView {
    public TitleLayout(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
    }
}
