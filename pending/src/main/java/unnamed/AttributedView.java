package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class AttributedView extends AttributedViewBase {

    public AttributedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
