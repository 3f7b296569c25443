/*
 * Moves thumbnailView's view vertically in step with window-inset animations, such as the
 * keyboard, so it does not jump when the layout changes. onPrepare records the view's screen Y
 * before the insets change. onStart measures the new Y and translates the view by the difference,
 * so it first appears at its old spot. onProgress hands the current insets and wrapped animations
 * to thumbnailView.applyTranslation, and onEnd resets the translation and drops the cached
 * wrapper. super(0) selects the stop dispatch mode, so the animation is not passed on to child
 * views.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {

    public final ThumbnailView thumbnailView;
    /**
     * This is a read-only view of animations, created once and handed to applyTranslation on every
     * frame.
     */
    public List unmodifiableAnimations;
    public ArrayList animations;

    /**
     * Keyed by the platform animation, so each animation has one wrapper from onPrepare through
     * onEnd.
     */
    public final HashMap compatAnimations = new HashMap();

    /**
     * Each platform animation is wrapped once and cached, so every callback for it sees the same
     * compat object. The entry is removed in onEnd. delegate is set only from API 30.
     */
    public final InterpolatorAnimationCompat compatFor(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap hashMap = this.compatAnimations;
        InterpolatorAnimationCompat m = (InterpolatorAnimationCompat) hashMap.get(windowInsetsAnimation);
        if (m == null) {
            m = new InterpolatorAnimationCompat(0, null, 0L);
            if (Build.VERSION.SDK_INT >= 30) {
                AnimationAdapter animationAdapter = new AnimationAdapter(windowInsetsAnimation);
                m.delegate = animationAdapter;
            }
            hashMap.put(windowInsetsAnimation, m);
        }
        return m;
    }

    public InsetsAnimationCallback(ThumbnailView thumbnailView) {
        super(0);
        this.thumbnailView = thumbnailView;
    }

    public final void onEnd(WindowInsetsAnimation animation) {
        compatFor(animation);
        ThumbnailView thumbnailView = this.thumbnailView;
        ((View) thumbnailView.view).setTranslationY(0.0f);
        // The wrapper is dropped here, so the map does not grow across animations.
        this.compatAnimations.remove(animation);
    }

    public final void onPrepare(WindowInsetsAnimation animation) {
        compatFor(animation);
        ThumbnailView thumbnailView = this.thumbnailView;
        // thumbnailView.bitmap serves as the int[2] buffer for getLocationOnScreen, and index 1 is
        // the Y coordinate. The Y before the inset change is kept in thumbnailView.height.
        int[] iArr = (int[]) thumbnailView.bitmap;
        View view = (View) thumbnailView.view;
        view.getLocationOnScreen(iArr);
        thumbnailView.height = iArr[1];
    }

    public final WindowInsets onProgress(WindowInsets insets, List list) {
        InterpolatorAnimationCompat m;
        if (this.animations == null) {
            // The list is allocated on the first frame and cleared on later frames, so per-frame
            // allocation is avoided.
            this.unmodifiableAnimations = (List) Collections.unmodifiableList(this.animations = new ArrayList(list.size()));
        } else {
            this.animations.clear();
        }
        // The loop walks backwards, so animations holds the running animations in reverse order.
        // For example, [a, b] becomes [b, a].
        for (int i = list.size() - 1; i >= 0; i--) {
            WindowInsetsAnimation animation = (WindowInsetsAnimation) list.get(i);
            m = this.compatFor(animation);
            float fraction = animation.getFraction();
            // delegate is set only from API 30, and this callback runs only on platforms that
            // provide WindowInsetsAnimation.
            m.delegate.setFraction(fraction);
            this.animations.add(m);
        }
        WindowInsetsCompat windowInsetsCompatH = WindowInsetsCompat.toWindowInsetsCompat(insets);
        this.thumbnailView.applyTranslation(windowInsetsCompatH, this.unmodifiableAnimations);
        return windowInsetsCompatH.toWindowInsets();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        this.compatFor(animation);
        Insets lowerBound = Insets.toCompatInsets(bounds.getLowerBound());
        Insets upperBound = Insets.toCompatInsets(bounds.getUpperBound());
        ThumbnailView thumbnailView = this.thumbnailView;
        int[] iArr = (int[]) thumbnailView.bitmap;
        View view = (View) thumbnailView.view;
        view.getLocationOnScreen(iArr);
        int locationY = iArr[1];
        // Offset between the position captured in onPrepare and the current one.
        thumbnailView.width = thumbnailView.height - locationY;
        float translationY = thumbnailView.width;
        view.setTranslationY(translationY);
        InsetsUtils.prepare();
        // The bounds are returned unchanged, only converted through the compat Insets type.
        return InsetsUtils.createBounds(lowerBound.toPlatformInsets(), upperBound.toPlatformInsets());
    }
}
