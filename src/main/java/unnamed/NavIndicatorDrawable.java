/*
 * Background drawable for a bottom navigation bar that fills its bounds with a background colour
 * and draws a rounded pill behind the selected item's icon. draw locates that icon through
 * updateItemRect in the navigation view's coordinates and centres a pill of the view's
 * active-indicator size on it. While an animation is under way it shifts the pill's x centre. The
 * centre actually drawn is kept in currentCenterX and currentCenterY.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class NavIndicatorDrawable extends Drawable {

    public static final int DEFAULT_VALUE = 0;
    public final BottomNavigationView navView;

    public final Paint backgroundPaint;

    public final Paint indicatorPaint;

    public final float indicatorWidth;

    public final float indicatorHeight;

    public final RectF indicatorRect;
    public final ListenerAdapter listener;
    public final Rect itemRect;
    /**
     * -1 means no item is selected, so draw paints only the background.
     */
    public int selectedIndex;
    /**
     * NaN means there is no start position, so no horizontal animation is applied.
     */
    public float startCenterX;
    /**
     * 1 means the animation has finished and the pill sits on the item's own centre.
     */
    public float animationProgress;
    public ValueAnimator animator;
    public float currentCenterX;
    public float currentCenterY;

    public NavIndicatorDrawable(BottomNavigationView bottomNavigationView) {
        this.navView = bottomNavigationView;
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(bottomNavigationView.getContext().getColor(R.color.doksy_nav_bg));
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which gives the pill smooth rounded edges. The colour
        // falls back to a resource when the view has no active-indicator colour.
        this.indicatorPaint = new Paint(1);
        ColorStateList iconsColor = bottomNavigationView.getItemActiveIndicatorColor();
        this.indicatorPaint.setColor(iconsColor != null ? iconsColor.getDefaultColor() : bottomNavigationView.getContext().getColor(R.color.doksy_nav_pill));
        this.indicatorWidth = bottomNavigationView.getItemActiveIndicatorWidth();
        this.indicatorHeight = bottomNavigationView.getItemActiveIndicatorHeight();
        this.indicatorRect = new RectF();
        this.itemRect = new Rect();
        this.selectedIndex = -1;
        this.startCenterX = Float.NaN;
        this.animationProgress = 1.0f;
        this.currentCenterX = Float.NaN;
        this.currentCenterY = Float.NaN;
        this.listener = new ListenerAdapter(this, (byte) 1);
    }

    public final boolean updateItemRect(int itemIndex) {
        ViewGroup viewGroup = this.navView;
        View viewChildAt = viewGroup.getChildAt(0);
        ViewGroup viewGroup2 = viewChildAt instanceof ViewGroup ? (ViewGroup) viewChildAt : null;
        if (viewGroup2 == null) {
            return false;
        }
        View viewChildAt2 = viewGroup2.getChildAt(itemIndex);
        // A zero width means the item has not been laid out yet, so there is nothing to measure.
        if (viewChildAt2 == null || viewChildAt2.getWidth() == 0) {
            return false;
        }
        View view = viewChildAt2.findViewById(R.id.navigation_bar_item_icon_view);
        if (view == null) {
            view = viewChildAt2;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        Rect rect = this.itemRect;
        // The rect starts in the icon's own coordinates and is then offset into navView's
        // coordinates so that draw can use it directly.
        rect.set(0, 0, width, height);
        viewGroup.offsetDescendantRectToMyCoords(view, rect);
        return true;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), this.backgroundPaint);
        int i = this.selectedIndex;
        if (i < 0) {
            return;
        }
        if (!updateItemRect(i)) {
            return;
        }
        Rect rect = this.itemRect;
        float centerX = rect.exactCenterX();
        if (!Float.isNaN(this.startCenterX) && !(this.animationProgress >= 1.0f)) {
            centerX = MathUtils.interpolate(centerX, this.startCenterX, this.animationProgress, this.startCenterX);
        }
        float centerY = rect.exactCenterY();
        this.currentCenterX = centerX;
        this.currentCenterY = centerY;
        float f = this.indicatorWidth / 2.0f;
        float f2 = this.indicatorHeight / 2.0f;
        RectF rectF = this.indicatorRect;
        // The radius is half the height, so the short ends are fully round. For example, a 64 by
        // 32 indicator centred at (100, 40) gives the rect (68, 24, 132, 56) with radius 16.
        rectF.set(centerX - f, centerY - f2, f + centerX, f2 + centerY);
        canvas.drawRoundRect(rectF, f2, f2, this.indicatorPaint);
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        // -1 is PixelFormat.OPAQUE, matching a background that covers the whole bounds.
        return -1;
    }
}
