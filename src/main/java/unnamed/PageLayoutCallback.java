package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** Hears both a pager's page changes and its layout changes (CacheSizeListener). */
public abstract class PageLayoutCallback extends ViewPager2.OnPageChangeCallback implements View.OnLayoutChangeListener {
}
