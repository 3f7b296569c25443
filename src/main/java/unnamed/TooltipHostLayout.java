package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A layout that shows a tooltip (SingleChildViewGroup's base): the view that is the tooltip, or null. */
public abstract class TooltipHostLayout extends FrameLayout {
    protected TooltipHostLayout(Context context) {
        super(context);
    }

    public abstract View getTooltipView();
}
