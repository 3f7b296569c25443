package unnamed;

import android.animation.ValueAnimator;
import android.view.Menu;
import android.view.ViewTreeObserver;

/**
 * A pre-draw listener; kind 1 keeps the main screen's bottom-bar indicator (NavIndicatorDrawable)
 * on the selected item, sliding it over 250 ms when the selection changes. Subclasses that only
 * need the type use the no-argument form.
 */
public class ListenerAdapter implements ViewTreeObserver.OnPreDrawListener {
    public final Object owner;
    public final byte listenerKind;

    public ListenerAdapter() {
        this(null, (byte) 0);
    }

    public ListenerAdapter(Object owner, byte kind) {
        this.owner = owner;
        this.listenerKind = kind;
    }

    @Override
    public boolean onPreDraw() {
        if (listenerKind == 1) {
            NavIndicatorDrawable drawable = (NavIndicatorDrawable) owner;
            Menu menu = drawable.navView.getMenu();
            int selected = -1;
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).isChecked()) {
                    selected = i;
                    break;
                }
            }
            if (selected != drawable.selectedIndex) {
                ValueAnimator running = drawable.animator;
                if (running != null) {
                    running.cancel();
                }
                if (drawable.selectedIndex >= 0 && !Float.isNaN(drawable.currentCenterX)) {
                    // Slides from where the indicator is drawn now.
                    drawable.startCenterX = drawable.currentCenterX;
                    drawable.animationProgress = 0.0f;
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    animator.setDuration(250L);
                    animator.addUpdateListener(animation -> {
                        drawable.animationProgress = (Float) animation.getAnimatedValue();
                        drawable.invalidateSelf();
                    });
                    drawable.animator = animator;
                    animator.start();
                } else {
                    drawable.animationProgress = 1.0f;
                }
                drawable.selectedIndex = selected;
                drawable.invalidateSelf();
            }
        }
        return true;
    }
}
