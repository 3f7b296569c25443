package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The page pager of a UI-kit tabs view: a listener set on it may take touch events from the
 * pages (the tabs' switch_tabs_by_content_swipe_enabled; see GeometryAdapter.touchInterceptor).
 */
public class InterceptingViewPager extends ViewPager {
    /** Decides whether the pager takes an event from its pages. */
    public interface OnInterceptTouchEventListener {
        boolean onInterceptTouchEvent(ViewPager pager, MotionEvent event);
    }

    private OnInterceptTouchEventListener interceptListener;

    public InterceptingViewPager(Context context) {
        super(context);
    }

    public void setOnInterceptTouchEventListener(OnInterceptTouchEventListener listener) {
        this.interceptListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.interceptListener != null && this.interceptListener.onInterceptTouchEvent(this, event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }
}
