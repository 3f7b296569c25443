/*
 * Tracks the page extent of a ViewPager2 along its scrolling axis and calls the callback with the
 * new value whenever it changes. The constructor registers this as a layout listener and schedules
 * a dispatch after the pager's next layout. close unregisters the listener.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PageWidthListener implements Disposable, View.OnLayoutChangeListener {
    public final ViewPager2 pager;
    public final Function1 callback;
    public int lastWidth;
    public final PagerData owner;

    public PageWidthListener(ViewPager2 pager, Function1 callback, PagerData owner) {
        this.pager = pager;
        this.callback = callback;
        this.owner = owner;
        pager.addOnLayoutChangeListener(this);
        // Dispatches through CallbackDispatcher once layout has happened, so the first value is
        // reported without waiting for a later layout change.
        ViewCallbacks.doOnLayout(pager, new CallbackDispatcher(pager, this, callback, (byte) 25));
    }

    @Override
    public final void close() {
        this.pager.removeOnLayoutChangeListener(this);
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.getClass();
        ViewPager2 viewPager2 = this.pager;
        // Page extent along the scrolling axis.
        int width = viewPager2.getOrientation() == 0 ? viewPager2.getWidth() : viewPager2.getHeight();
        // lastWidth starts at 0, so a first layout with width 0 does not invoke the callback. An
        // unchanged extent only requests a transform, and only when the owner's mode is a
        // WrappedKey.
        if (this.lastWidth == width) {
            if (this.owner.mode instanceof WrappedKey) {
                viewPager2.requestTransform();
                return;
            }
            return;
        }
        // Stores the new extent before invoking the callback. Example: an extent going from 1080
        // to 720 invokes the callback once with 720.
        this.lastWidth = width;
        this.callback.invoke(width);
    }
}
