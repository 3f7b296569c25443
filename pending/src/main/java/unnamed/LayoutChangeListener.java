package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.iap.home.HomePaywallActivity;

/**
 * One-shot layout listeners picked by kind: each waits for the view's next layout, stops
 * listening and then does what needed the measured size. Kind 7: the home paywall's title
 * gradient.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final byte kind;

    public LayoutChangeListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        switch (kind) {
            case 7:
                ((HomePaywallActivity) target).applyTitleGradient();
                return;
            default:
        }
    }
}
