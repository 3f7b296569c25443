package unnamed;

import android.view.ViewTreeObserver;

/**
 * Holds every frame of the view tree it is added to. The splash adds it when its controller
 * leaves at once (premium or offline), so the splash is never drawn before the next screen.
 */
public final class ContentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final byte kind;

    public ContentPreDrawListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onPreDraw() {
        return false;
    }
}
