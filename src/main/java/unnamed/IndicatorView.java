package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The UI kit's page indicator: follows the pager it is attached to (pagerHolder) and redraws from
 * its state on each page change (PageChangeDispatcher kind 3).
 */
public class IndicatorView extends View {
    public PagerHolder pagerHolder;
    public IndicatorState state;

    public IndicatorView(Context context) {
        super(context);
    }
}
