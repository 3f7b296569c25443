package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class AttributeLinearLayout extends LinearLayout {

    /**
     * Constructor used when the layout is inflated from XML.
     *
     * @param context the context the view runs in
     * @param attrs   the attributes defined in the layout XML
     */
    public AttributeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
