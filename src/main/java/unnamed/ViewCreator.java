/*
 * A frame layout that creates a ViewPager2 in its constructor and stretches it to fill the frame,
 * while exposing the bound element and its binding context through DivHolder.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/** The UI kit's pager view: a frame around the ViewPager2 that shows the pages. */
public class ViewCreator extends FrameLayout implements DivHolder {
    public final ViewPager2 viewPager;
    /**
     * Both fields start null and nothing here assigns them, so getDiv and getBindingContext return
     * null until they are set from outside.
     */
    public Node2 div;
    public FocusTarget bindingContext;

    public ViewCreator(Context context) {
        super(context);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager() {
        return viewPager;
    }

    @Override
    public Node2 getDiv() {
        return div;
    }

    @Override
    public FocusTarget getBindingContext() {
        return bindingContext;
    }
}
