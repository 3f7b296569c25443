/*
 * A one-argument callback that applies one tabs setting to a stored host, chosen by the mode byte.
 * Mode 0 colors the divider, 1 shows or hides it, 2 turns touch interception on the view pager on
 * or off, and any other mode refreshes the tabs adapter. Every mode returns Unit.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;

public final class TabsViewLambda extends kotlin.jvm.internal.Lambda implements Transform2 {
    public final byte mode;
    public final DividerHost tabsView;

    public TabsViewLambda(DividerHost view, byte selector) {
        super(1);
        this.mode = selector;
        this.tabsView = view;
    }

    @Override
    public final Object invoke(Object input) {
        byte op = mode;
        Unit unit = Unit.INSTANCE;
        TabbedLayout host = tabsView;

        switch (op) {
            case 0:
                host.getDivider().setBackgroundColor(((Number) input).intValue());
                return unit;

            case 1:
                // Hiding uses GONE, so the divider also stops taking layout space.
                host.getDivider().setVisibility(((Boolean) input) ? View.VISIBLE : View.GONE);
                return unit;

            case 2: {
                boolean shouldIntercept = (Boolean) input;
                if (shouldIntercept) {
                    // A value of true installs the shared interceptor; false clears it, so the
                    // pager handles touches on its own.
                    host.getViewPager().setOnInterceptTouchEventListener(GeometryAdapter.touchInterceptor);
                } else {
                    host.getViewPager().setOnInterceptTouchEventListener(null);
                }
                return unit;
            }

            default: {
                // The adapter may be absent, in which case nothing happens; this mode does not
                // read the input.
                DivTabsAdapter adapter = host.getDivTabsAdapter();
                if (adapter != null) {
                    adapter.refresh();
                }
                return unit;
            }
        }
    }
}
