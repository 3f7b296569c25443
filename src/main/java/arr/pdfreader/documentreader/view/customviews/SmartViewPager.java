/*
 * A ViewPager whose pages are its own inflated children, with touch paging that the swipeable flag
 * can switch off.
 */
package arr.pdfreader.documentreader.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.ChildViewsAdapter;
import androidx.viewpager.widget.ViewPager;

public final class SmartViewPager extends ViewPager {

    public boolean swipeable;

    public SmartViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Read from the app-namespace swipeable attribute and true when there are no attributes.
        swipeable = attributeSet != null
                ? attributeSet.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "swipeable", true)
                : true;

    }

    public final boolean getSwipeable() {
        return swipeable;
    }

    public final void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // The offscreen limit covers every page except the current one, so all children stay
        // attached; the adapter is sized by the child count.
        setOffscreenPageLimit(getChildCount() - 1);
        setAdapter(new ChildViewsAdapter(getChildCount()));
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // While swipeable is false, touches are neither intercepted nor consumed, so a drag never
        // changes the page.
        return swipeable ? super.onInterceptTouchEvent(event) : false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return swipeable ? super.onTouchEvent(event) : false;
    }
}
