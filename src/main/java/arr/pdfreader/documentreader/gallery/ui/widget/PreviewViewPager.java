/*
 * A ViewPager for previewing images that lets a zoomed ImageViewTouch take horizontal drags until
 * its bitmap edge meets the view edge, and only then lets the pager turn the page. Other child
 * views use the normal ViewPager check.
 */
package arr.pdfreader.documentreader.gallery.ui.widget;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import androidx.viewpager.widget.ViewPager;

public class PreviewViewPager extends ViewPager {
    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean canScroll(View view, boolean checkV, int dx, int x, int y) {
        if (view instanceof ImageViewTouch) {
            ImageViewTouch src = (ImageViewTouch) view;
            RectF bitmapRect = src.getBitmapRect();

            // There is a 1-pixel tolerance. With negative dx, a bitmap right edge at 1100 in a
            // 1080-wide view leaves 20 > 1, so the image scrolls. Positive dx checks whether the
            // left edge lies more than 1 px left of zero. A zero dx or a null rect returns false,
            // which leaves the drag to the pager.
            boolean flag = false;
            if (bitmapRect != null) {
                if (dx < 0) {
                    flag = bitmapRect.right - src.getWidth() > 1;
                } else {
                    if (dx > 0) {
                        flag = -bitmapRect.left > 1;
                    }
                }
            }
            return flag;
        }
        return super.canScroll(view, checkV, dx, x, y);
    }
}
