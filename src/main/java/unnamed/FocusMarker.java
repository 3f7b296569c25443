package unnamed;

import android.view.View;

/**
 * The scan camera's tap-to-focus marker: an outer ring (container) and an inner dot (fill).
 * State 1 shows it focusing, 2 focused, 3 failed, 0 hides it.
 */
public final class FocusMarker {
    public View container;
    public View fill;

    public final void setState(int state) {
        if (container == null || fill == null) return;
        container.animate().cancel();
        fill.animate().cancel();
        switch (state) {
            case 1:
                // Focusing: the ring shrinks in, the dot grows.
                container.setAlpha(1.0F);
                container.setScaleX(1.36F);
                container.setScaleY(1.36F);
                container.animate().scaleX(1.0F).scaleY(1.0F).setDuration(300L).start();
                fill.setAlpha(1.0F);
                fill.setScaleX(0.0F);
                fill.setScaleY(0.0F);
                fill.animate().scaleX(1.0F).scaleY(1.0F).setDuration(300L).start();
                break;
            case 2:
            case 3:
                // Focus ended: the marker fades out after a short hold (dimmer on failure).
                float alpha = state == 2 ? 1.0F : 0.4F;
                container.setAlpha(alpha);
                container.animate().alpha(0.0F).setStartDelay(1000L).setDuration(200L).start();
                fill.animate().alpha(0.0F).setStartDelay(1000L).setDuration(200L).start();
                break;
            default:
                container.setAlpha(0.0F);
                fill.setAlpha(0.0F);
                break;
        }
    }
}
