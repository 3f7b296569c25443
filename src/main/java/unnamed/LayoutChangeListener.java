package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import arr.pdfreader.documentreader.view.activities.DefaultReaderFindActivity;
import arr.pdfreader.documentreader.view.activities.iap.home.HomePaywallActivity;

/**
 * One-shot layout listeners picked by kind: each waits for the view's next layout, stops
 * listening and then does what needed the measured size. Kind 1: the default-reader guide's
 * slide-in, which starts one panel height up; kind 2: that guide's icon pulse; kind 7: the home
 * paywall's title gradient.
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
            case 1: {
                // The same entry as DefaultReaderFindActivity runs when the panel is already laid
                // out: after 250 ms the panel slides down over 300 ms while the scrim fades in.
                ViewBindingHolder2 binding = (ViewBindingHolder2) target;
                View scrim = binding.content;
                View panel = binding.itemRoot;
                panel.setTranslationY(-(float) panel.getHeight());
                panel.setVisibility(View.VISIBLE);
                scrim.animate().alpha(1.0f).setStartDelay(250L).setDuration(300L).start();
                panel.animate().translationY(0.0f).setStartDelay(250L).setDuration(300L)
                        .setInterpolator(new DecelerateInterpolator()).start();
                return;
            }
            case 2:
                ((DefaultReaderFindActivity) target).startPulseAnimation();
                return;
            case 7:
                ((HomePaywallActivity) target).applyTitleGradient();
                return;
            default:
        }
    }
}
