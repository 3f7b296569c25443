package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A UI-kit view whose two size values (LongPairHolder) follow expressions (DimensionUpdater
 * requests a new layout and a redraw when one changes); the binder uses it only as a View.
 */
public class MeasuredView extends View {
    public MeasuredView(Context context) {
        super(context);
    }
}
